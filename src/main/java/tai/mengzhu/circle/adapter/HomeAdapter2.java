/*
 * Shows a list of strings in the home_item2 layout, using each string only as the row's title
 * text.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhasgi.sheng.llks.R;

import java.util.List;

public class HomeAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {


    public HomeAdapter2(@Nullable List<String> data) {
        super(R.layout.home_item2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // Recycled rows get the text set again on every bind, so they never keep a stale string.
        holder.setText(R.id.title, item);
    }

}
