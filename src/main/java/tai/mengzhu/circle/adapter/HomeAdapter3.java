/*
 * Shows ViedioMode items in the home_item3 layout. Only each item's img URL is bound, loaded into
 * the img view through Glide; title and url are not displayed here.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhasgi.sheng.llks.R;

import java.util.List;

import tai.mengzhu.circle.entity.ViedioMode;

public class HomeAdapter3 extends BaseQuickAdapter<ViedioMode, BaseViewHolder> {


    public HomeAdapter3(@Nullable List<ViedioMode> data) {
        super(R.layout.home_item3, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ViedioMode item) {


        // The launcher icon fills the view until the image finishes loading.
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) holder.findView(R.id.img));
    }

}
