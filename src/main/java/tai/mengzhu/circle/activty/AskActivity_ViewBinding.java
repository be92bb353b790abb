/*
 * Connects AskActivity to its inflated layout. The constructor looks up each required view by ID,
 * checks its type and assigns it to the activity's package-visible fields. It also routes taps on
 * the previous and next controls to onViewClick.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zhasgi.sheng.llks.R;

public class AskActivity_ViewBinding implements Unbinder {
  @UiThread
  public AskActivity_ViewBinding(AskActivity target, View source) {
    // findRequiredViewAsType throws an exception naming the field if the layout lacks the ID or
    // the view has a different type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.optionA = Utils.findRequiredViewAsType(source, R.id.optionA, "field 'optionA'", QMUIAlphaTextView.class);
    target.optionB = Utils.findRequiredViewAsType(source, R.id.optionB, "field 'optionB'", QMUIAlphaTextView.class);
    target.optionC = Utils.findRequiredViewAsType(source, R.id.optionC, "field 'optionC'", QMUIAlphaTextView.class);
    target.optionD = Utils.findRequiredViewAsType(source, R.id.optionD, "field 'optionD'", QMUIAlphaTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.update_right = Utils.findRequiredViewAsType(source, R.id.update_right, "field 'update_right'", TextView.class);
    // The update_wrong field is filled from the view whose ID is update_rong.
    target.update_wrong = Utils.findRequiredViewAsType(source, R.id.update_rong, "field 'update_wrong'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvPre, "method 'onViewClick'");
    // tvPre and tvNext share one handler, and onViewClick tells them apart by the clicked view's
    // ID. The debouncing listener drops a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
