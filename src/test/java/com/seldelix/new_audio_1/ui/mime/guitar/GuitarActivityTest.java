package com.seldelix.new_audio_1.ui.mime.guitar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.guitar.SoundPlayManager;
import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.ui.mime.main.MainActivity;
import com.seldelix.new_audio_1.ui.mime.teach.PlayCourseActivity;
import com.seldelix.new_audio_1.widget.view.GuitarView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import android.media.SoundPool;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class GuitarActivityTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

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
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void createdSongIsListedAndItsChordsSetTheNeck() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_four).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment four = main.getSupportFragmentManager().findFragmentByTag("f3");
        View tab = four.requireView();

        tab.findViewById(R.id.tv_jc).performClick();
        assertEquals(PlayCourseActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The chord banner: three chords, saved under a name, then the song list opens.
        tab.findViewById(R.id.iv_banner_chord).performClick();
        Intent toCreation = shadowOf(main).getNextStartedActivity();
        CreationMusicActivity creation = start(CreationMusicActivity.class, toCreation);
        RecyclerView chords = creation.findViewById(R.id.rv_chord);
        waitFor(() -> chords.getAdapter().getItemCount() > 3);
        for (int i = 0; i < 3; i++) {
            row(chords, i).performClick();
            creation.findViewById(R.id.btn_add).performClick();
        }
        creation.findViewById(R.id.tv_confirm).performClick();
        frame();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(" Song ");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(creation::isFinishing);
        Intent toList = shadowOf(creation).getNextStartedActivity();
        assertEquals(GuitarMusicActivity.class.getName(), toList.getComponent().getClassName());
        GuitarMusicActivity list = start(GuitarMusicActivity.class, toList);
        RecyclerView rows = list.findViewById(R.id.rv);
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        View row = row(rows, 3);
        assertEquals("Song", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("C maj,C m7,C maj7", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());

        // The guitar banner: more, select, pick the song.
        tab.findViewById(R.id.iv_banner_guitar).performClick();
        GuitarActivity guitar = start(GuitarActivity.class, shadowOf(main).getNextStartedActivity());
        guitar.findViewById(R.id.iv_more).performClick();
        frame();
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.iv_select_music).performClick();
        assertTrue(!popup.isShowing());
        Intent pick = shadowOf(guitar).getNextStartedActivityForResult().intent;
        GuitarMusicActivity picker = start(GuitarMusicActivity.class, pick);
        RecyclerView pickRows = picker.findViewById(R.id.rv);
        waitFor(() -> pickRows.getAdapter().getItemCount() == 4);
        row(pickRows, 3).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(guitar).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ViewGroup buttons = guitar.findViewById(R.id.ll_chord_name_group);
        waitFor(() -> buttons.getChildCount() == 3);
        assertEquals("和弦面板「Song]", ((TextView) guitar.findViewById(R.id.tv_music_name)).getText().toString());

        // C maj is x-3-2-0-1-0: after its button, a touch on the A string (string 1) plays fret 3.
        buttons.getChildAt(0).performClick();
        frame();
        GuitarView neck = guitar.findViewById(R.id.guitar_view);
        SoundPlayManager sounds = SoundPlayManager.getInstance(guitar);
        waitFor(() -> sounds.soundIds[5][8] != 0);
        float y = neck.getHeight() * 9.5f / 12; // second string from the bottom
        long t = SystemClock.uptimeMillis();
        neck.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        Field pool = SoundPlayManager.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        ShadowSoundPool shadowPool = shadowOf((SoundPool) pool.get(null));
        assertTrue(shadowPool.wasResourcePlayed(R.raw.b3));
    }
}
