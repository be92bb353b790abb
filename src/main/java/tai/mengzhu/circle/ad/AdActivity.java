/*
 * Fixes one start-up order for every screen. onCreate stores the activity as context, sets the
 * layout from getLayoutId, binds the @BindView and @OnClick members, and only then calls
 * initViews, so subclasses can use bound views and context there. Subclasses supply just the
 * layout id and their own setup.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout, binds its views with ButterKnife, then calls
 * initViews.
 * <p>
 * Ads: no ad service is rebuilt here. showBannerAds is a plain stand-in that only lets the
 * screens run; it hides the banner slots and shows no ad.
 */
public abstract class AdActivity extends AppCompatActivity {
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        // Must follow setContentView, because binding looks views up in the inflated layout; a
        // required view missing from it fails here.
        ButterKnife.bind(this);
        initViews();
    }

    // Stand-in for the ad service: the slots stay empty and hidden.
    protected void showBannerAds(FrameLayout... bannerViews) {
        for (FrameLayout bannerView : bannerViews) {
            bannerView.setVisibility(View.GONE);
        }
    }

    // Hook for moving on after an ad; subclasses that have a next step override it.
    protected void nextQuestion() {
    }
}
