/*
 * Starts the app from its launcher intent and follows both paths out of the riddle list: a row tap
 * opens DatiAcvity with that riddle, and btnAsk opens AskActivity. The second test builds
 * DatiAcvity from the intent the list produced. That way the whole hand-off through the serialized
 * extra is exercised, including the answer staying hidden until it is checked.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Looping.idle;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zhasgi.sheng.llks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.entity.TimuEntity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as a phone's launcher does, from the manifest's launcher entry. */
    static MainActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails unless the manifest's launcher entry resolves to MainActivity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the work posted during start-up, so the list's rows are laid out and have view
        // holders to tap.
        idle();
        return activity;
    }

    static Intent tapRiddle(MainActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would throw here.
        View row = activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
        idle();
        // Robolectric records start requests instead of launching them; this takes the next
        // recorded intent off that queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startListsRiddlesAndOpensThemAndTheQuiz() {
        MainActivity activity = launch();
        // timu.json is expected to hold three riddles; position 1 is the second.
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        TextView row = activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title);
        assertEquals("什么路最窄？", row.getText().toString());

        Intent riddle = tapRiddle(activity, 1);
        assertEquals(DatiAcvity.class.getName(), riddle.getComponent().getClassName());
        // The extra carries the whole TimuEntity, read back through Serializable, not just the
        // content text.
        assertEquals("什么路最窄？", ((TimuEntity) riddle.getSerializableExtra("item")).content);

        activity.findViewById(R.id.btnAsk).performClick();
        idle();
        assertEquals(AskActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void riddleShowsItsAnswerOnlyOnCheck() {
        // Builds the riddle screen from the intent that the row at position 2, the third riddle,
        // produced.
        DatiAcvity riddle = Robolectric.buildActivity(DatiAcvity.class, tapRiddle(launch(), 2)).setup().get();
        assertEquals("什么书在书店里买不到？", riddle.tvContent.getText().toString());
        // The answer label and the answer text both stay GONE until btnCheck is pressed.
        assertEquals(View.GONE, riddle.daan.getVisibility());
        assertEquals(View.GONE, riddle.tvAnswer.getVisibility());

        riddle.findViewById(R.id.btnCheck).performClick();
        idle();
        assertEquals(View.VISIBLE, riddle.daan.getVisibility());
        assertEquals(View.VISIBLE, riddle.tvAnswer.getVisibility());
        assertEquals("秘书", riddle.tvAnswer.getText().toString());

        riddle.topbar.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(riddle.isFinishing());
    }
}
