/*
 * Shows one question item passed in by the launching intent and keeps its answer hidden until the
 * check button is tapped.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zhasgi.sheng.llks.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.TimuEntity;

public class DatiAcvity extends AdActivity {
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.daan)
    TextView daan;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private TimuEntity currentItem;
    @BindView(R.id.tvAnswer)
    TextView tvAnswer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dati;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("脑筋急转弯");
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
        // The answer label and the answer text both start hidden.
        hideAnswer();
        // Expects the intent to carry a TimuEntity under the key "item"; without it currentItem is
        // null and the next line throws.
        currentItem = (TimuEntity) getIntent().getSerializableExtra("item");
        tvContent.setText(currentItem.content);
    }

    private void hideAnswer() {
        daan.setVisibility(View.GONE);
        tvAnswer.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.btnCheck)
    public void onClick(View view) {
        // Only btnCheck is routed here. The answer text is filled when it is revealed, not in
        // initViews.
        switch (view.getId()) {
            case R.id.btnCheck:
                daan.setVisibility(View.VISIBLE);
                tvAnswer.setVisibility(View.VISIBLE);
                tvAnswer.setText(currentItem.answer);
                break;

        }
    }
}
