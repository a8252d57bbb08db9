/*
 * Robolectric end-to-end test of the guitar tab, plus the shared helpers the other guitar tests
 * import. Starting from MainActivity's fourth tab, it checks the course link. It then creates a
 * three-chord song in CreationMusicActivity, after an empty grid and a blank name are refused, and
 * finds the song as the fourth row of GuitarMusicActivity. Next it opens GuitarActivity, checks
 * the create and select entries of the more popup, and picks the song through a start-for-result
 * round trip. Finally a touch on the neck confirms the chord's fret is played. Each activity is
 * built from the intent its caller fired, so every step starts from what the previous step
 * launched.
 */
package com.seldelix.new_audio_1.ui.mime.guitar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.guitar.SoundPlayManager;
import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.dao.DatabaseManager;
import com.seldelix.new_audio_1.ui.mime.main.MainActivity;
import com.seldelix.new_audio_1.ui.mime.teach.PlayCourseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class GuitarActivityTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    /**
     * Polls up to 100 times. Each poll advances the main looper by 50 ms of virtual time and
     * sleeps 20 ms of real time so background work can finish. The final assert fails the test if
     * the condition never held, after about 2 s of real time and 5 s of looper time.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets a frame pass: bindings and lists apply their changes on the next frame. */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static View row(RecyclerView list, int position) {
        frame();
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, and
        // reading itemView would then throw, so callers must make sure the row is laid out first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives create, start, postCreate, resume and visible, so the activity returned is
        // fully shown.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void createdSongIsListedAndItsChordsSetTheNeck() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.rb_four).performClick();
        frame();
        // The frame above lets the tab switch commit before the fragment tagged f3 is looked up.
        View tab = main.getSupportFragmentManager().findFragmentByTag("f3").requireView();
        tab.findViewById(R.id.tv_jc).performClick();
        assertEquals(PlayCourseActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The chord banner: three chords saved under a name (not an empty grid, not a blank
        // name), then the song list.
        tab.findViewById(R.id.iv_banner_chord).performClick();
        CreationMusicActivity creation = CreationMusicActivityTest.open(shadowOf(main).getNextStartedActivity());
        creation.findViewById(R.id.tv_confirm).performClick();
        assertEquals("您还未选择和弦", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 3; i++) {
            CreationMusicActivityTest.add(creation, i);
        }
        creation.findViewById(R.id.tv_confirm).performClick();
        frame();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_content);
        // A name made only of spaces counts as blank: the dialog stays open and nothing is saved.
        name.setText("  ");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The count stays at 3, the songs present before this test saves anything, which shows the
        // blank name saved nothing.
        assertEquals(3, DatabaseManager.getInstance(main).getMusicChordEntityDao().getAll().size());
        // The surrounding spaces are trimmed, since the row title checked below reads Song.
        name.setText(" Song ");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(creation::isFinishing);
        GuitarMusicActivity list = start(GuitarMusicActivity.class, shadowOf(creation).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.rv);
        // The three existing songs plus the new one make 4 rows, and the new one is last, at
        // position 3.
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals("Song", text(row(rows, 3), R.id.tv_title));
        // The chords are stored joined by commas, in grid order.
        assertEquals("C maj,C m7,C maj7", text(row(rows, 3), R.id.tv_content));

        // The guitar banner; "more" offers create, and select picks the song.
        tab.findViewById(R.id.iv_banner_guitar).performClick();
        GuitarActivity guitar = start(GuitarActivity.class, shadowOf(main).getNextStartedActivity());
        guitar.findViewById(R.id.iv_more).performClick();
        frame();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.iv_creation).performClick();
        assertEquals(CreationMusicActivity.class.getName(),
                shadowOf(guitar).getNextStartedActivity().getComponent().getClassName());
        // Choosing an entry dismisses the popup.
        assertFalse(popup.isShowing());
        guitar.findViewById(R.id.iv_more).performClick();
        frame();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.iv_select_music).performClick();
        // Select starts the list for a result, so the picked row comes back through receiveResult
        // below.
        Intent pick = shadowOf(guitar).getNextStartedActivityForResult().intent;
        GuitarMusicActivity picker = start(GuitarMusicActivity.class, pick);
        RecyclerView pickRows = picker.findViewById(R.id.rv);
        waitFor(() -> pickRows.getAdapter().getItemCount() == 4);
        row(pickRows, 3).performClick();
        assertTrue(picker.isFinishing());
        // Passes the picker's result code and intent to the guitar activity, as Android does when
        // the picker returns.
        shadowOf(guitar).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ViewGroup buttons = guitar.findViewById(R.id.ll_chord_name_group);
        // Three buttons, one for each chord in Song.
        waitFor(() -> buttons.getChildCount() == 3);
        assertEquals("和弦面板「Song]", text(guitar.getWindow().getDecorView(), R.id.tv_music_name));

        // C maj is x-3-2-0-1-0: after its button, a touch on the A string (second from the
        // bottom) plays fret 3 of that string.
        buttons.getChildAt(0).performClick();
        View neck = guitar.findViewById(R.id.guitar_view);
        SoundPlayManager sounds = SoundPlayManager.getInstance(guitar);
        waitFor(() -> sounds.soundIds[5][8] != 0);
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, and the assertion right after expects that touch alone to play
        // the note.
        neck.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, neck.getHeight() * 0.8f, 0));
        assertTrue(played().wasResourcePlayed(R.raw.b3));
    }

    static ShadowSoundPool played() throws Exception {
        // soundPool is a static field, read with get(null), so reflection gives tests access to
        // the pool SoundPlayManager plays through.
        Field pool = SoundPlayManager.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        // Robolectric's ShadowSoundPool records the resources played, which wasResourcePlayed then
        // checks.
        return shadowOf((SoundPool) pool.get(null));
    }
}
