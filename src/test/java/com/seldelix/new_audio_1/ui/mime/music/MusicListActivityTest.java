/*
 * Runs MusicListActivity against a local DataServer and checks the score list, the score pages,
 * and the toasts shown when an answer fails or no server answers. Each test starts the server
 * either with its default data or with a folder written under target/dataserver. await idles the
 * main looper while the network and image loads finish. tearDown stops any server, clears the API
 * address property and resets Singletons, so each test starts from fresh state. openFromSongsTab
 * reaches the list the way a user does, through MainActivity's fourth tab.
 */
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
import com.viterbi.common.network.ApiService;
import com.viterbi.dataserver.DataServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class MusicListActivityTest {
    /**
     * Set by the tests that keep a server running, so that tearDown can stop it; it stays null in
     * noServerTellsTheRequestFailed.
     */
    private DataServer server;

    @After
    public void tearDown() throws Exception {
        if (server != null) server.stop();
        // noServerTellsTheRequestFailed points ApiService at a dead address through this property,
        // and without clearing it, later tests in the same JVM would use that address.
        System.clearProperty(ApiService.API_ADDRESS_PROPERTY);
        Singletons.reset();
    }

    /** A data folder in target/ holding the given files (name, text). */
    private static File dataFolder(String name, String... files) throws Exception {
        // The path is relative to the working directory; mkdirs leaves an existing folder as it
        // is, and Files.write replaces files of the same name.
        File folder = new File("target/dataserver/" + name);
        folder.mkdirs();
        // files alternates name and text, so the loop steps by two; an odd count makes files[i +
        // 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < files.length; i += 2) {
            Files.write(new File(folder, files[i]).toPath(), files[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        return folder;
    }

    /** Idles the main looper until the condition holds or about 5 s pass. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times at 50 ms. Unlike waitFor, it returns the final result and leaves
        // the assert to the caller.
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
        // The fourth tab is expected under tag "f3".
        Fragment four = main.getSupportFragmentManager().findFragmentByTag("f3");
        four.getView().findViewById(R.id.ic_yplx).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MusicListActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MusicListActivity.class, started).setup().get();
    }

    @Test
    public void listShowsServedScoresAndTapShowsEveryPage() throws Exception {
        // The server's default data serves two scores, in the order asserted below.
        server = DataServer.start();
        MusicListActivity list = openFromSongsTab();
        RecyclerView rec = list.findViewById(R.id.musicRec);
        // It waits for the laid-out children as well as the adapter count, because getChildAt
        // reads views and not adapter data.
        assertTrue(await(() -> rec.getAdapter().getItemCount() == 2 && rec.getChildCount() == 2));
        assertEquals("小星星", ((TextView) rec.getChildAt(0).findViewById(R.id.musicName)).getText().toString());
        assertEquals("欢乐颂", ((TextView) rec.getChildAt(1).findViewById(R.id.musicName)).getText().toString());
        ImageView cover = rec.getChildAt(0).findViewById(R.id.musicImg);
        // The cover image arrives later than the row text, so it needs its own wait.
        assertTrue(await(() -> cover.getDrawable() != null));

        rec.getChildAt(0).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(MusicShowActivity.class.getName(), started.getComponent().getClassName());
        MusicShowActivity show = Robolectric.buildActivity(MusicShowActivity.class, started).setup().get();
        LinearLayout pages = show.findViewById(R.id.linear);
        // The show page adds one child per score page; the page at index 1 is waited on until its
        // image has loaded.
        assertTrue(await(() -> pages.getChildCount() == 2));
        ImageView page = (ImageView) pages.getChildAt(1);
        assertTrue(await(() -> page.getDrawable() != null));
    }

    @Test
    public void failedAnswerShowsItsMessageOrTheFallbackAndKeepsTheList() throws Exception {
        server = DataServer.start(dataFolder("empty")); // holds nothing for the app's dataId
        MusicListActivity list = Robolectric.buildActivity(MusicListActivity.class).setup().get();
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null));
        // The failed answer's own text becomes the toast, and the list stays empty instead of
        // being cleared or filled.
        assertEquals("没有该数据", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.musicRec)).getAdapter().getItemCount());

        server.stop();
        // Clearing the latest toast makes the next await wait for a new toast and not the one from
        // the first server.
        ShadowToast.reset();
        server = DataServer.start(dataFolder("nomsg",
                "EQDHQDPA1005433183355023360.json", "{\"code\":50000,\"msg\":\"\",\"data\":null}"));
        Robolectric.buildActivity(MusicListActivity.class).setup();
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("数据请求失败,请重新打开app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noServerTellsTheRequestFailed() throws Exception {
        // Starting and then stopping a server yields an address that nobody listens on, so the
        // request fails at connection and not with an answer.
        DataServer gone = DataServer.start();
        gone.stop();
        System.setProperty(ApiService.API_ADDRESS_PROPERTY, gone.getAddress());
        MusicListActivity list = Robolectric.buildActivity(MusicListActivity.class).setup().get();
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.musicRec)).getAdapter().getItemCount());
    }
}
