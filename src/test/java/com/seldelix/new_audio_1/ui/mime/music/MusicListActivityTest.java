package com.seldelix.new_audio_1.ui.mime.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.ui.mime.main.MainActivity;
import com.viterbi.dataserver.DataServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class MusicListActivityTest {
    private DataServer server;

    @Before
    public void setUp() throws Exception {
        server = DataServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        Singletons.reset();
    }

    /** Idles the main looper until the condition holds or about 5 s pass. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** The songs tab's score button, as a user reaches it from MainActivity. */
    private static MusicListActivity openFromSongsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_four).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment four = main.getSupportFragmentManager().findFragmentByTag("f3");
        four.getView().findViewById(R.id.ic_yplx).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MusicListActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MusicListActivity.class, started).setup().get();
    }

    @Test
    public void listShowsServedScoresAndTapShowsEveryPage() throws Exception {
        MusicListActivity list = openFromSongsTab();
        RecyclerView rec = list.findViewById(R.id.musicRec);
        assertTrue(await(() -> rec.getAdapter().getItemCount() == 2 && rec.getChildCount() == 2));
        assertEquals("小星星", ((TextView) rec.getChildAt(0).findViewById(R.id.musicName)).getText().toString());
        assertEquals("欢乐颂", ((TextView) rec.getChildAt(1).findViewById(R.id.musicName)).getText().toString());
        ImageView cover = rec.getChildAt(0).findViewById(R.id.musicImg);
        assertTrue(await(() -> cover.getDrawable() != null));

        rec.getChildAt(0).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(MusicShowActivity.class.getName(), started.getComponent().getClassName());
        MusicShowActivity show = Robolectric.buildActivity(MusicShowActivity.class, started).setup().get();
        LinearLayout pages = show.findViewById(R.id.linear);
        assertTrue(await(() -> pages.getChildCount() == 2));
        ImageView page = (ImageView) pages.getChildAt(1);
        assertTrue(await(() -> page.getDrawable() != null));
    }

    @Test
    public void failedAnswerShowsItsMessageOrTheFallbackAndKeepsTheList() throws Exception {
        server.setAnswer("getOssUrlByDataId_error.json");
        MusicListActivity list = Robolectric.buildActivity(MusicListActivity.class).setup().get();
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("乐谱数据已下架", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.musicRec)).getAdapter().getItemCount());

        ShadowToast.reset();
        server.setAnswer("getOssUrlByDataId_error_nomsg.json");
        Robolectric.buildActivity(MusicListActivity.class).setup();
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("数据请求失败,请重新打开app", ShadowToast.getTextOfLatestToast());
    }
}
