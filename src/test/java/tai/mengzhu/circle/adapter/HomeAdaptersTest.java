/*
 * Renders each home adapter in a bare AppCompatActivity and checks its rows. HomeAdapter1 shows
 * the xz marker only on the selected row, HomeAdapter2 puts each string in its title, and
 * HomeAdapter3 loads each row's picture. Pictures come from an asset path, and the image checks
 * wait with idleUntil because the result is delivered on the main looper later.
 */
package tai.mengzhu.circle.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Looping.idle;
import static tai.mengzhu.circle.Looping.idleUntil;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhasgi.sheng.llks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.entity.ViedioMode;

@RunWith(RobolectricTestRunner.class)
public class HomeAdaptersTest {
    /**
     * An asset URL, so the pictures are read from the app's assets and not from the network.
     */
    private static final String PICTURE = "file:///android_asset/pacman.png";

    /**
     * A RecyclerView lays out no rows without a layout manager. Idling afterwards lets the rows
     * bind before the caller looks them up.
     */
    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        idle();
        return list;
    }

    /**
     * Throws if the row is not laid out, because findViewHolderForAdapterPosition then returns
     * null.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeAdapter1MarksOnlyTheSelectedRow() {
        List<ArticleModel> articles = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            articles.add(new ArticleModel());
            articles.get(i).img = PICTURE;
        }
        HomeAdapter1 adapter = new HomeAdapter1(articles);
        RecyclerView list = show(adapter);
        // Row 0 is expected to start selected without any call.
        assertMarked(list, 0);
        // setSelectedPosition must refresh the rows itself; the idle lets that rebind run before
        // the check.
        adapter.setSelectedPosition(2);
        idle();
        assertMarked(list, 2);
    }

    private static void assertMarked(RecyclerView list, int selected) {
        for (int i = 0; i < 3; i++) {
            // Unselected rows must be INVISIBLE, which keeps the marker's space, not GONE.
            int expected = i == selected ? View.VISIBLE : View.INVISIBLE;
            assertEquals(expected, row(list, i).findViewById(R.id.xz).getVisibility());
        }
    }

    @Test
    public void homeAdapter2ShowsEachStringInItsTitle() {
        List<String> titles = Arrays.asList("使命召唤", "艾尔登法环", "双人成行");
        RecyclerView list = show(new HomeAdapter2(titles));
        for (int i = 0; i < titles.size(); i++) {
            assertEquals(titles.get(i), ((TextView) row(list, i).findViewById(R.id.title)).getText().toString());
        }
    }

    @Test
    public void homeAdapter3LoadsEachImage() throws InterruptedException {
        List<ViedioMode> videos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            videos.add(new ViedioMode());
            videos.get(i).img = PICTURE;
        }
        RecyclerView list = show(new HomeAdapter3(videos));
        for (int i = 0; i < videos.size(); i++) {
            ImageView image = row(list, i).findViewById(R.id.img);
            // Passes only once the drawable is a bitmap that is not the launcher icon. idleUntil
            // gives up after its 500 polls and returns false.
            assertTrue(idleUntil(() -> image.getDrawable() instanceof BitmapDrawable && isPicture(image)));
        }
    }

    // Glide shows the launcher icon, a resource, until the picture is decoded, and again if it fails.
    private static boolean isPicture(ImageView image) {
        // A drawable that was not made from this resource id counts as the loaded picture.
        return shadowOf(image.getDrawable()).getCreatedFromResId() != R.mipmap.ic_launcher;
    }
}
