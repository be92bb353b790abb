/*
 * Runs when ButterKnife.bind is called from AdActivity.onCreate. It looks up recyclerView by id
 * and routes btnAsk's clicks to MainActivity.onClick. Both lookups are required, so a layout
 * missing either id fails at bind time.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhasgi.sheng.llks.R;

/**
 * Binds the riddle list and routes btnAsk clicks to onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnAsk, "method 'onClick'");
    // DebouncingOnClickListener collapses rapid repeat taps into a single onClick call.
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
