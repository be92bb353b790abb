/*
 * Assigns DatiAcvity's four view fields by ID, with type checks, and routes taps on btnCheck to
 * its onClick through a debouncing listener.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zhasgi.sheng.llks.R;

public class DatiAcvity_ViewBinding implements Unbinder {
  @UiThread
  public DatiAcvity_ViewBinding(DatiAcvity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.daan = Utils.findRequiredViewAsType(source, R.id.daan, "field 'daan'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    View view;
    // btnCheck has no field of its own; it is looked up only so the click listener can be
    // attached.
    view = Utils.findRequiredView(source, R.id.btnCheck, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
