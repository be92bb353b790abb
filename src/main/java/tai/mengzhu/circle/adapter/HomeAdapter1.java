/*
 * Binds ArticleModel rows into the home_item1 layout and loads each row's image with Glide. The xz
 * marker shows only on the row whose position equals selectedPosition. Callers move the marker
 * through setSelectedPosition, which redraws every row.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhasgi.sheng.llks.R;

import java.util.List;

import tai.mengzhu.circle.entity.ArticleModel;

public class HomeAdapter1 extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    /**
     * This starts at 0, so the first row shows the marker before any selection is made.
     */
    private int selectedPosition = 0;

    public HomeAdapter1(@Nullable List<ArticleModel> data) {
        super(R.layout.home_item1, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleModel item) {
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) holder.findView(R.id.img));
        holder                 .findView(R.id.xz).setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);

    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
