/*
 * Lays out one view per beat in two rows across the screen width and marks which beat is current.
 * The rows are a strip of NoteBlockView blocks in llDanceContainer and a row of note images in
 * llNoteContainer. setBeatCount rebuilds both rows from scratch. highlightBeat then swaps the
 * image on the matching note and sets the beat flag on the matching block. highlightBeat depends
 * on setBeatCount having run first, because it indexes both containers by the note row's child
 * count and casts their children.
 */
package com.seldelix.new_audio_1.ui.mime.metronome.helper;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_audio_1.databinding.FraMainFiveBinding;
import com.seldelix.new_audio_1.widget.view.NoteBlockView;

public class MetronomeNoteController {

    private Context context;
    /**
     * Converted from dp to pixels once, when the controller is built; this is the preferred block
     * width before any shrinking.
     */
    private final int noteBlockWidth = SizeUtils.dp2px(52.f);
    private final int noteMargin = SizeUtils.dp2px(12.f);
    private FraMainFiveBinding binding;

    public MetronomeNoteController(Context context, FraMainFiveBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    // Reads only the bitmap bounds of the note image to get its width
    private int getNoteImageWidth() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_meter_note_2, options);
        return options.outWidth;
    }

    /**
     * Only the block at index 0 is drawn full. Width and margin come from buildBeatBlocks, so
     * every block in a row gets the same size.
     */
    private View createNoteBlock(int i, int width, int margin) {
        NoteBlockView view = new NoteBlockView(context);
        if (i == 0) {
            view.setDrawFull(true);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Width 0 with weight 1 gives each note image an equal share of the row after padding, with
     * the image centred in its share.
     */
    private ViewGroup.LayoutParams createNoteLayoutParams(int beatCount) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    private ImageView createNoteImageView() {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.icon_meter_note_2);
        return imageView;
    }

    /**
     * Does nothing when beatCount is not positive, so the division by beatCount below never sees
     * zero.
     */
    private void buildBeatBlocks(int beatCount) {
        if (beatCount <= 0) {
            return;
        }
        // Clears the old blocks first, so calling this again replaces the row instead of appending
        // to it.
        binding.llDanceContainer.removeAllViews();
        int blockWidth = noteBlockWidth;
        int emptySpace = ScreenUtils.getScreenWidth() - (blockWidth * beatCount);
        int blockMargin;

        // 如果间隔不够 的重新计算对应的块和间距
        if (emptySpace < noteMargin * (beatCount + 1) * 2) {
            // For example, on a 1080 px screen at 3x density (block 156, margin 36) with 6 beats,
            // the free space is 1080 - 936 = 144, which is below 36 * 7 * 2 = 504. The width
            // shrinks to (1080 - 504) / 6 = 96, and the margin below comes out as (1080 - 576) / 7
            // / 2 = 36.
            blockWidth = (int) ((ScreenUtils.getScreenWidth() - noteMargin * (beatCount + 1) * 2) / beatCount + 0.5f);
        }
        // The same half-gap goes on the container padding and on each block's sides, so the space
        // is split over beatCount + 1 gaps.
        blockMargin = (ScreenUtils.getScreenWidth() - (blockWidth * beatCount)) / (beatCount + 1) / 2;
        binding.llDanceContainer.setPadding(blockMargin, 0, blockMargin, 0);
        for (int i = 0; i < beatCount; i++) {
            View noteView = createNoteBlock(i, blockWidth, blockMargin);
            binding.llDanceContainer.addView(noteView);
        }
    }

    /**
     * A beat at or past the note count is ignored. A negative beat matches no index, so it clears
     * every highlight.
     */
    public void highlightBeat(int beat) {
        int childCount = binding.llNoteContainer.getChildCount();
        if (beat >= childCount) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            if (beat == i) {
                ((ImageView) binding.llNoteContainer.getChildAt(i)).setImageResource(R.mipmap.icon_meter_note_1);
            } else {
                ((ImageView) binding.llNoteContainer.getChildAt(i)).setImageResource(R.mipmap.icon_meter_note_2);
            }
        }
        // Uses the note row's child count to index the block row, so both rows must hold the same
        // number of children.
        for (int i = 0; i < childCount; i++) {
            ((NoteBlockView) binding.llDanceContainer.getChildAt(i)).setDrawBeat(beat == i);
        }
    }

    public void setBeatCount(int beatCount) {
        if (beatCount <= 0) {
            return;
        }
        buildBeatBlocks(beatCount);
        binding.llNoteContainer.removeAllViews();
        int screenWidth = ScreenUtils.getScreenWidth();
        int imageWidth = getNoteImageWidth();
        // For example, a 1080 px screen, 4 beats and a 60 px image give (1080 - 240) / 5 / 2 = 84
        // px of padding on each side.
        int padding = (screenWidth - imageWidth * beatCount) / (beatCount + 1) / 2;
        binding.llNoteContainer.setPadding(padding, 0, padding, 0);
        for (int i = 0; i < beatCount; i++) {
            ImageView imageView = createNoteImageView();
            binding.llNoteContainer.addView(imageView, createNoteLayoutParams(beatCount));
        }
    }
}
