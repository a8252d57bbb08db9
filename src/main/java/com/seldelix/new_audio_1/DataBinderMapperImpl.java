/*
 * Maps the app's layout resources to their data binding classes for the AndroidX data binding
 * runtime. A layout resource id is first turned into a dense internal id from 1 to 62 through a
 * static table. getDataBinder then picks one of two switch methods by the block that internal id
 * falls in, and the chosen case checks the root view's tag text before it builds the matching
 * binding. getLayoutId runs the reverse path from tag text to resource id, and convertBrIdToString
 * turns a numeric variable id into its name; both of these tables sit in nested holder classes, so
 * each is filled on its first use. collectDependencies returns three further mapper instances from
 * other packages.
 */
package com.seldelix.new_audio_1;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_audio_1.databinding.ActivityChordAllBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityChordBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityChordCollectBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityChordCourseBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityChordCourseDetailBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityChordLearnBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityChordLearnCourseBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityChordPracticeBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityChordPracticeCourseBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityCourseDetailBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityCreationMusicBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityGuitarBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityGuitarCourseBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityGuitarEmulatorCourseBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityGuitarMusicBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityListeningPracticeBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityListeningPracticeCourseBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityMainBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityMetronomeCourseBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityMetronomeCourseDetailBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityMetronomeCourseTabBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityMetronomeSoundEffectBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityMineBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityMusicListBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityMusicShowBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityPlayCourseBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityTunerCourseBindingImpl;
import com.seldelix.new_audio_1.databinding.ActivityTunerCourseDetailBindingImpl;
import com.seldelix.new_audio_1.databinding.DialogChordSubsetBindingImpl;
import com.seldelix.new_audio_1.databinding.DialogEditBindingImpl;
import com.seldelix.new_audio_1.databinding.DialogPracticeCompleteBindingImpl;
import com.seldelix.new_audio_1.databinding.FraCourseDetailBindingImpl;
import com.seldelix.new_audio_1.databinding.FraMainFiveBindingImpl;
import com.seldelix.new_audio_1.databinding.FraMainFourBindingImpl;
import com.seldelix.new_audio_1.databinding.FraMainMyBindingImpl;
import com.seldelix.new_audio_1.databinding.FraMainOneBindingImpl;
import com.seldelix.new_audio_1.databinding.FraMainThreeBindingImpl;
import com.seldelix.new_audio_1.databinding.FraMainTwoBindingImpl;
import com.seldelix.new_audio_1.databinding.FraTunerBassGuitarBindingImpl;
import com.seldelix.new_audio_1.databinding.FraTunerGuitarBindingImpl;
import com.seldelix.new_audio_1.databinding.FraTunerUkuleleBindingImpl;
import com.seldelix.new_audio_1.databinding.FraTunerViolinBindingImpl;
import com.seldelix.new_audio_1.databinding.ItemChordGroupBindingImpl;
import com.seldelix.new_audio_1.databinding.ItemChordGroupChildBindingImpl;
import com.seldelix.new_audio_1.databinding.ItemChordGroupTitleBindingImpl;
import com.seldelix.new_audio_1.databinding.ItemChordListBindingImpl;
import com.seldelix.new_audio_1.databinding.LayoutChordItemViewBindingImpl;
import com.seldelix.new_audio_1.databinding.LayoutChordLearnCourseItemBindingImpl;
import com.seldelix.new_audio_1.databinding.LayoutChordLearnViewBindingImpl;
import com.seldelix.new_audio_1.databinding.LayoutChordMusicItemBindingImpl;
import com.seldelix.new_audio_1.databinding.LayoutChordViewBindingImpl;
import com.seldelix.new_audio_1.databinding.LayoutCourseItemBindingImpl;
import com.seldelix.new_audio_1.databinding.LayoutDeleteBindingImpl;
import com.seldelix.new_audio_1.databinding.LayoutGuitarEmulatorMoreBindingImpl;
import com.seldelix.new_audio_1.databinding.LayoutInstrumentDetailItemBindingImpl;
import com.seldelix.new_audio_1.databinding.LayoutInstrumentDetailListBindingImpl;
import com.seldelix.new_audio_1.databinding.LayoutInstrumentListBindingImpl;
import com.seldelix.new_audio_1.databinding.LayoutMusicMoreBindingImpl;
import com.seldelix.new_audio_1.databinding.LayoutSoundEffectBindingImpl;
import com.seldelix.new_audio_1.databinding.LayoutTitleBindingImpl;
import com.seldelix.new_audio_1.databinding.RecItemMusicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 62 with no gaps, one per layout, in the same order as the layout
   * names sort. Zero lies outside the range, which matters because SparseIntArray.get returns 0
   * for a missing key, so getDataBinder can read 0 as "not one of this mapper's layouts". A new
   * layout needs a new number here, an entry in the lookup table, a case in the switch method for
   * its block, and a tag entry in LayoutTagHolder.
   */
  private static final int LAYOUT_ACTIVITYCHORD = 1;

  private static final int LAYOUT_ACTIVITYCHORDALL = 2;

  private static final int LAYOUT_ACTIVITYCHORDCOLLECT = 3;

  private static final int LAYOUT_ACTIVITYCHORDCOURSE = 4;

  private static final int LAYOUT_ACTIVITYCHORDCOURSEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCHORDLEARN = 6;

  private static final int LAYOUT_ACTIVITYCHORDLEARNCOURSE = 7;

  private static final int LAYOUT_ACTIVITYCHORDPRACTICE = 8;

  private static final int LAYOUT_ACTIVITYCHORDPRACTICECOURSE = 9;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCREATIONMUSIC = 11;

  private static final int LAYOUT_ACTIVITYGUITAR = 12;

  private static final int LAYOUT_ACTIVITYGUITARCOURSE = 13;

  private static final int LAYOUT_ACTIVITYGUITAREMULATORCOURSE = 14;

  private static final int LAYOUT_ACTIVITYGUITARMUSIC = 15;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 16;

  private static final int LAYOUT_ACTIVITYLISTENINGPRACTICE = 17;

  private static final int LAYOUT_ACTIVITYLISTENINGPRACTICECOURSE = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMETRONOMECOURSE = 20;

  private static final int LAYOUT_ACTIVITYMETRONOMECOURSEDETAIL = 21;

  private static final int LAYOUT_ACTIVITYMETRONOMECOURSETAB = 22;

  private static final int LAYOUT_ACTIVITYMETRONOMESOUNDEFFECT = 23;

  private static final int LAYOUT_ACTIVITYMINE = 24;

  private static final int LAYOUT_ACTIVITYMUSICLIST = 25;

  private static final int LAYOUT_ACTIVITYMUSICSHOW = 26;

  private static final int LAYOUT_ACTIVITYPLAYCOURSE = 27;

  private static final int LAYOUT_ACTIVITYTUNERCOURSE = 28;

  private static final int LAYOUT_ACTIVITYTUNERCOURSEDETAIL = 29;

  private static final int LAYOUT_DIALOGCHORDSUBSET = 30;

  private static final int LAYOUT_DIALOGEDIT = 31;

  private static final int LAYOUT_DIALOGPRACTICECOMPLETE = 32;

  private static final int LAYOUT_FRACOURSEDETAIL = 33;

  private static final int LAYOUT_FRAMAINFIVE = 34;

  private static final int LAYOUT_FRAMAINFOUR = 35;

  private static final int LAYOUT_FRAMAINMY = 36;

  private static final int LAYOUT_FRAMAINONE = 37;

  private static final int LAYOUT_FRAMAINTHREE = 38;

  private static final int LAYOUT_FRAMAINTWO = 39;

  private static final int LAYOUT_FRATUNERBASSGUITAR = 40;

  private static final int LAYOUT_FRATUNERGUITAR = 41;

  private static final int LAYOUT_FRATUNERUKULELE = 42;

  private static final int LAYOUT_FRATUNERVIOLIN = 43;

  private static final int LAYOUT_ITEMCHORDGROUP = 44;

  private static final int LAYOUT_ITEMCHORDGROUPCHILD = 45;

  private static final int LAYOUT_ITEMCHORDGROUPTITLE = 46;

  private static final int LAYOUT_ITEMCHORDLIST = 47;

  private static final int LAYOUT_LAYOUTCHORDITEMVIEW = 48;

  private static final int LAYOUT_LAYOUTCHORDLEARNCOURSEITEM = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0: (50 - 1) / 50 is 0 in integer
   * division, so it still falls in block 0.
   */
  private static final int LAYOUT_LAYOUTCHORDLEARNVIEW = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 is 1, so this layout and every later id up to 62
   * are built by internalGetViewDataBinding1 instead.
   */
  private static final int LAYOUT_LAYOUTCHORDMUSICITEM = 51;

  private static final int LAYOUT_LAYOUTCHORDVIEW = 52;

  private static final int LAYOUT_LAYOUTCOURSEITEM = 53;

  private static final int LAYOUT_LAYOUTDELETE = 54;

  private static final int LAYOUT_LAYOUTGUITAREMULATORMORE = 55;

  private static final int LAYOUT_LAYOUTINSTRUMENTDETAILITEM = 56;

  private static final int LAYOUT_LAYOUTINSTRUMENTDETAILLIST = 57;

  private static final int LAYOUT_LAYOUTINSTRUMENTLIST = 58;

  private static final int LAYOUT_LAYOUTMUSICMORE = 59;

  private static final int LAYOUT_LAYOUTSOUNDEFFECT = 60;

  private static final int LAYOUT_LAYOUTTITLE = 61;

  /**
   * Id 62 is the highest value and matches the capacity of 62 given to both layout tables. An id
   * of 101 or more would compute block 2, which getDataBinder's switch has no case for, so that
   * layout would get null instead of a binding.
   */
  private static final int LAYOUT_RECITEMMUSIC = 62;

  /**
   * Keyed by the layout's resource id from the R class of package cio.tyqpoiv.vtbiop, valued by
   * the internal ids above. The initial capacity of 62 equals the number of puts in the static
   * block, so the arrays do not have to grow. SparseIntArray keeps its keys sorted and finds them
   * by binary search, so insertion order has no effect on lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Runs once in the class's static initializer, which completes before any method of this class
    // can run, so the table is full whenever getDataBinder reads it. Each resource id must appear
    // once; a second put with the same key would replace the earlier internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_chord, LAYOUT_ACTIVITYCHORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_chord_all, LAYOUT_ACTIVITYCHORDALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_chord_collect, LAYOUT_ACTIVITYCHORDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_chord_course, LAYOUT_ACTIVITYCHORDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_chord_course_detail, LAYOUT_ACTIVITYCHORDCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_chord_learn, LAYOUT_ACTIVITYCHORDLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_chord_learn_course, LAYOUT_ACTIVITYCHORDLEARNCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_chord_practice, LAYOUT_ACTIVITYCHORDPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_chord_practice_course, LAYOUT_ACTIVITYCHORDPRACTICECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_creation_music, LAYOUT_ACTIVITYCREATIONMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_guitar, LAYOUT_ACTIVITYGUITAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_guitar_course, LAYOUT_ACTIVITYGUITARCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_guitar_emulator_course, LAYOUT_ACTIVITYGUITAREMULATORCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_guitar_music, LAYOUT_ACTIVITYGUITARMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_listening_practice, LAYOUT_ACTIVITYLISTENINGPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_listening_practice_course, LAYOUT_ACTIVITYLISTENINGPRACTICECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_metronome_course, LAYOUT_ACTIVITYMETRONOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_metronome_course_detail, LAYOUT_ACTIVITYMETRONOMECOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_metronome_course_tab, LAYOUT_ACTIVITYMETRONOMECOURSETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_metronome_sound_effect, LAYOUT_ACTIVITYMETRONOMESOUNDEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_music_list, LAYOUT_ACTIVITYMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_music_show, LAYOUT_ACTIVITYMUSICSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_play_course, LAYOUT_ACTIVITYPLAYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_tuner_course, LAYOUT_ACTIVITYTUNERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.activity_tuner_course_detail, LAYOUT_ACTIVITYTUNERCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.dialog_chord_subset, LAYOUT_DIALOGCHORDSUBSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.dialog_practice_complete, LAYOUT_DIALOGPRACTICECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.fra_course_detail, LAYOUT_FRACOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.fra_main_five, LAYOUT_FRAMAINFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.fra_main_four, LAYOUT_FRAMAINFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.fra_tuner_bass_guitar, LAYOUT_FRATUNERBASSGUITAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.fra_tuner_guitar, LAYOUT_FRATUNERGUITAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.fra_tuner_ukulele, LAYOUT_FRATUNERUKULELE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.fra_tuner_violin, LAYOUT_FRATUNERVIOLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.item_chord_group, LAYOUT_ITEMCHORDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.item_chord_group_child, LAYOUT_ITEMCHORDGROUPCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.item_chord_group_title, LAYOUT_ITEMCHORDGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.item_chord_list, LAYOUT_ITEMCHORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.layout_chord_item_view, LAYOUT_LAYOUTCHORDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.layout_chord_learn_course_item, LAYOUT_LAYOUTCHORDLEARNCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.layout_chord_learn_view, LAYOUT_LAYOUTCHORDLEARNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.layout_chord_music_item, LAYOUT_LAYOUTCHORDMUSICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.layout_chord_view, LAYOUT_LAYOUTCHORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.layout_course_item, LAYOUT_LAYOUTCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.layout_delete, LAYOUT_LAYOUTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.layout_guitar_emulator_more, LAYOUT_LAYOUTGUITAREMULATORMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.layout_instrument_detail_item, LAYOUT_LAYOUTINSTRUMENTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.layout_instrument_detail_list, LAYOUT_LAYOUTINSTRUMENTDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.layout_instrument_list, LAYOUT_LAYOUTINSTRUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.layout_music_more, LAYOUT_LAYOUTMUSICMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.layout_sound_effect, LAYOUT_LAYOUTSOUNDEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    // Last of 62 puts, one per LAYOUT_ constant. A constant without a put here would leave its
    // resource id returning 0 from the lookup, so getDataBinder would return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cio.tyqpoiv.vtbiop.R.layout.rec_item_music, LAYOUT_RECITEMMUSIC);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the tag, read from the root
   * view by getDataBinder, with the one exact string expected for that layout. A match returns a
   * new binding for that view and component, and any other tag throws IllegalArgumentException
   * naming the layout and the tag received. A new binding object is created on every call, so
   * nothing is cached between views.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every id from 1 to 50 has a case here, and each case either returns or throws, so control
    // leaves the switch only for an id outside that range.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCHORD: {
        // The literal sits on the left of equals, so a tag that is not a String, or not exactly
        // this text, fails the test instead of causing a cast error. A null tag never reaches this
        // point, because the only caller, getDataBinder, throws for it first.
        if ("layout/activity_chord_0".equals(tag)) {
          // The component is passed through unchanged; this method neither reads nor checks it, so
          // whatever the caller supplied, null included, reaches the binding's constructor.
          return new ActivityChordBindingImpl(component, view);
        }
        // Reached when the caller asked for the activity_chord resource but the root view's tag
        // holds other text, for example "layout/activity_chord_all_0", which fails the equals
        // above and ends here with that text in the message.
        throw new IllegalArgumentException("The tag for activity_chord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHORDALL: {
        // Matching is exact and case-sensitive: the tag "layout/activity_chord_0" fails here even
        // though it is a prefix of the expected text, because String.equals compares the whole
        // string.
        if ("layout/activity_chord_all_0".equals(tag)) {
          return new ActivityChordAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chord_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHORDCOLLECT: {
        if ("layout/activity_chord_collect_0".equals(tag)) {
          return new ActivityChordCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chord_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHORDCOURSE: {
        if ("layout/activity_chord_course_0".equals(tag)) {
          return new ActivityChordCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chord_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHORDCOURSEDETAIL: {
        if ("layout/activity_chord_course_detail_0".equals(tag)) {
          return new ActivityChordCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chord_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHORDLEARN: {
        if ("layout/activity_chord_learn_0".equals(tag)) {
          return new ActivityChordLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chord_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHORDLEARNCOURSE: {
        if ("layout/activity_chord_learn_course_0".equals(tag)) {
          return new ActivityChordLearnCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chord_learn_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHORDPRACTICE: {
        if ("layout/activity_chord_practice_0".equals(tag)) {
          return new ActivityChordPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chord_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHORDPRACTICECOURSE: {
        if ("layout/activity_chord_practice_course_0".equals(tag)) {
          return new ActivityChordPracticeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chord_practice_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAIL: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATIONMUSIC: {
        if ("layout/activity_creation_music_0".equals(tag)) {
          return new ActivityCreationMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creation_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUITAR: {
        if ("layout/activity_guitar_0".equals(tag)) {
          return new ActivityGuitarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guitar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUITARCOURSE: {
        if ("layout/activity_guitar_course_0".equals(tag)) {
          return new ActivityGuitarCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guitar_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUITAREMULATORCOURSE: {
        if ("layout/activity_guitar_emulator_course_0".equals(tag)) {
          return new ActivityGuitarEmulatorCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guitar_emulator_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUITARMUSIC: {
        if ("layout/activity_guitar_music_0".equals(tag)) {
          return new ActivityGuitarMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guitar_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHER: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTENINGPRACTICE: {
        if ("layout/activity_listening_practice_0".equals(tag)) {
          return new ActivityListeningPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_listening_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTENINGPRACTICECOURSE: {
        if ("layout/activity_listening_practice_course_0".equals(tag)) {
          return new ActivityListeningPracticeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_listening_practice_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETRONOMECOURSE: {
        if ("layout/activity_metronome_course_0".equals(tag)) {
          return new ActivityMetronomeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metronome_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETRONOMECOURSEDETAIL: {
        if ("layout/activity_metronome_course_detail_0".equals(tag)) {
          return new ActivityMetronomeCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metronome_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETRONOMECOURSETAB: {
        if ("layout/activity_metronome_course_tab_0".equals(tag)) {
          return new ActivityMetronomeCourseTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metronome_course_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETRONOMESOUNDEFFECT: {
        if ("layout/activity_metronome_sound_effect_0".equals(tag)) {
          return new ActivityMetronomeSoundEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metronome_sound_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINE: {
        if ("layout/activity_mine_0".equals(tag)) {
          return new ActivityMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSICLIST: {
        if ("layout/activity_music_list_0".equals(tag)) {
          return new ActivityMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSICSHOW: {
        if ("layout/activity_music_show_0".equals(tag)) {
          return new ActivityMusicShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYCOURSE: {
        if ("layout/activity_play_course_0".equals(tag)) {
          return new ActivityPlayCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUNERCOURSE: {
        if ("layout/activity_tuner_course_0".equals(tag)) {
          return new ActivityTunerCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tuner_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUNERCOURSEDETAIL: {
        if ("layout/activity_tuner_course_detail_0".equals(tag)) {
          return new ActivityTunerCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tuner_course_detail is invalid. Received: " + tag);
      }
      // The tag expected by every case follows one pattern: "layout/", then the layout's file
      // name, then "_0". Here the file name dialog_chord_subset gives
      // "layout/dialog_chord_subset_0".
      case  LAYOUT_DIALOGCHORDSUBSET: {
        if ("layout/dialog_chord_subset_0".equals(tag)) {
          return new DialogChordSubsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chord_subset is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDIT: {
        if ("layout/dialog_edit_0".equals(tag)) {
          return new DialogEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRACTICECOMPLETE: {
        if ("layout/dialog_practice_complete_0".equals(tag)) {
          return new DialogPracticeCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_practice_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRACOURSEDETAIL: {
        if ("layout/fra_course_detail_0".equals(tag)) {
          return new FraCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAINFIVE: {
        if ("layout/fra_main_five_0".equals(tag)) {
          return new FraMainFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main_five is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAINFOUR: {
        if ("layout/fra_main_four_0".equals(tag)) {
          return new FraMainFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main_four is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAINMY: {
        if ("layout/fra_main_my_0".equals(tag)) {
          return new FraMainMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAINONE: {
        if ("layout/fra_main_one_0".equals(tag)) {
          return new FraMainOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAINTHREE: {
        if ("layout/fra_main_three_0".equals(tag)) {
          return new FraMainThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAINTWO: {
        if ("layout/fra_main_two_0".equals(tag)) {
          return new FraMainTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRATUNERBASSGUITAR: {
        if ("layout/fra_tuner_bass_guitar_0".equals(tag)) {
          return new FraTunerBassGuitarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_tuner_bass_guitar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRATUNERGUITAR: {
        if ("layout/fra_tuner_guitar_0".equals(tag)) {
          return new FraTunerGuitarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_tuner_guitar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRATUNERUKULELE: {
        if ("layout/fra_tuner_ukulele_0".equals(tag)) {
          return new FraTunerUkuleleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_tuner_ukulele is invalid. Received: " + tag);
      }
      case  LAYOUT_FRATUNERVIOLIN: {
        if ("layout/fra_tuner_violin_0".equals(tag)) {
          return new FraTunerViolinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_tuner_violin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHORDGROUP: {
        if ("layout/item_chord_group_0".equals(tag)) {
          return new ItemChordGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chord_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHORDGROUPCHILD: {
        if ("layout/item_chord_group_child_0".equals(tag)) {
          return new ItemChordGroupChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chord_group_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHORDGROUPTITLE: {
        if ("layout/item_chord_group_title_0".equals(tag)) {
          return new ItemChordGroupTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chord_group_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHORDLIST: {
        if ("layout/item_chord_list_0".equals(tag)) {
          return new ItemChordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chord_list is invalid. Received: " + tag);
      }
      // Ids 48 to 50 are the last three cases of this method. layout_chord_music_item, id 51,
      // sorts right after them by name but is built in the second method because it falls in the
      // next block.
      case  LAYOUT_LAYOUTCHORDITEMVIEW: {
        if ("layout/layout_chord_item_view_0".equals(tag)) {
          return new LayoutChordItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chord_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHORDLEARNCOURSEITEM: {
        if ("layout/layout_chord_learn_course_item_0".equals(tag)) {
          return new LayoutChordLearnCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chord_learn_course_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHORDLEARNVIEW: {
        if ("layout/layout_chord_learn_view_0".equals(tag)) {
          return new LayoutChordLearnViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chord_learn_view is invalid. Received: " + tag);
      }
    }
    // Returns null only for an internalId with no case above. getDataBinder sends ids 1 to 50
    // here, all of which have a case, so for those the method returns or throws inside the switch.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 62, with the same contract as
   * internalGetViewDataBinding0: an exact tag match gives a new binding, and any other tag throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Twelve cases cover ids 51 to 62; ids 63 to 100, which still belong to block 1, have no case
    // here.
    switch(internalId) {
      case  LAYOUT_LAYOUTCHORDMUSICITEM: {
        if ("layout/layout_chord_music_item_0".equals(tag)) {
          return new LayoutChordMusicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chord_music_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHORDVIEW: {
        if ("layout/layout_chord_view_0".equals(tag)) {
          return new LayoutChordViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chord_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSEITEM: {
        if ("layout/layout_course_item_0".equals(tag)) {
          return new LayoutCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELETE: {
        if ("layout/layout_delete_0".equals(tag)) {
          return new LayoutDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGUITAREMULATORMORE: {
        if ("layout/layout_guitar_emulator_more_0".equals(tag)) {
          return new LayoutGuitarEmulatorMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guitar_emulator_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSTRUMENTDETAILITEM: {
        if ("layout/layout_instrument_detail_item_0".equals(tag)) {
          return new LayoutInstrumentDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_instrument_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSTRUMENTDETAILLIST: {
        if ("layout/layout_instrument_detail_list_0".equals(tag)) {
          return new LayoutInstrumentDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_instrument_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSTRUMENTLIST: {
        if ("layout/layout_instrument_list_0".equals(tag)) {
          return new LayoutInstrumentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_instrument_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMUSICMORE: {
        if ("layout/layout_music_more_0".equals(tag)) {
          return new LayoutMusicMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_music_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSOUNDEFFECT: {
        if ("layout/layout_sound_effect_0".equals(tag)) {
          return new LayoutSoundEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sound_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new LayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      // Highest internal id. An id of 63 would also be sent to this method, since (63 - 1) / 50 is
      // still 1, so its case would have to be added here rather than in the first method.
      case  LAYOUT_RECITEMMUSIC: {
        if ("layout/rec_item_music_0".equals(tag)) {
          return new RecItemMusicBindingImpl(component, view);
        }
        // String concatenation turns the Object tag into text with String.valueOf, so a tag of any
        // type shows up in the message as its toString form.
        throw new IllegalArgumentException("The tag for rec_item_music is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above. getDataBinder sends only ids 51 to 100
    // here, and the table holds none above 62, so with this table that never happens.
    return null;
  }

  /**
   * Turns a layout resource id and an inflated root view into its binding. The resource id is
   * first mapped to an internal id, and a layout outside this mapper's 62 gives null rather than
   * an exception. For a known layout the root view must carry a non-null tag, and the internal id
   * then selects which switch method checks the tag text and creates the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any resource id outside this
    // mapper's table gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so this test separates known layouts from unknown ones. An unknown
    // layoutId skips the tag check entirely and falls through to the null return at the end.
    if(localizedLayoutId > 0) {
      // Read once and passed down, so the switch methods compare the same object that the null
      // check below saw.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is a hard error, thrown as a plain
        // RuntimeException, unlike the IllegalArgumentException that the switch methods throw for
        // a tag with the wrong text.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50 per lookup method
      switch((localizedLayoutId-1)/50) {
        // Example: activity_main has internal id 19, and (19 - 1) / 50 is 0, so its binding is
        // built by the first method.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Example: rec_item_music has internal id 62, and (62 - 1) / 50 is 1 in integer division,
        // so its binding is built by the second method.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for a resource id this mapper does not know, and also for a block number with no case,
    // which only an internal id above 100 would produce.
    return null;
  }

  /**
   * Maps a tag string back to the layout's resource id, the reverse of the check made in the
   * switch methods; 0 stands for "no such layout here".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutTagHolder is referenced, so this call does not cause the
    // holder class to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTagHolder runs its static initializer, which puts all 62 entries
    // before get runs; the JVM runs a class initializer only once, even when several threads reach
    // it together.
    Integer tmpVal = LayoutTagHolder.layoutIdByTag.get(tag);
    // The Integer is unboxed only after the null test, since unboxing null would throw
    // NullPointerException. An unknown tag, for example "layout/other_0", gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding built from several root views. For a known layout it only checks that
   * the first view has a tag and then returns null, so its outcomes are null or a
   * RuntimeException; none of the 62 layouts gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so that index is never taken on
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal lookup as the single-view overload; 0 means the layout is not in
    // this mapper's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts whose first view has a tag end here too, so every call that does not throw
    // returns null.
    return null;
  }

  /**
   * Returns the other mappers to be used together with this one: the base-adapters mapper of the
   * data binding library and two mappers from other packages of the program. A new list and new
   * mapper instances are created on each call, so callers may hold on to or change the list
   * without touching the others.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.guitar.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the name for a numeric variable id. SparseArray.get returns null for an id that was
   * never put, so only ids 0 to 4 give a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading BrNameHolder here is what first initializes it, so the five names are filled on the
    // first call and reused on later ones.
    String tmpVal = BrNameHolder.brNameById.get(localId);
    // Returned as is, null included, so a caller passing an unknown id gets null back rather than
    // an exception.
    return tmpVal;
  }

  /**
   * Keeps the id-to-name table in its own class so that the table is built only when
   * convertBrIdToString first needs it.
   */
  private static class BrNameHolder {
    /**
     * Capacity 5 matches the five puts below.
     */
    static final SparseArray<String> brNameById = new SparseArray<String>(5);

    static {
      // Id 0 holds "_all"; the named variables take ids 1 to 4.
      brNameById.put(0, "_all");
      // Ids 1 and 2 are separate entries whose names differ only in the case of one letter, so a
      // caller comparing returned names must match the exact spelling.
      brNameById.put(1, "onCLickListener");
      brNameById.put(2, "onClickListener");
      brNameById.put(3, "titleRight");
      // Last of the five entries; any id above 4, or below 0, returns null from
      // convertBrIdToString.
      brNameById.put(4, "titleStr");
    }
  }

  /**
   * Holds the tag-to-resource-id table that getLayoutId reads, built on first access of this
   * nested class rather than when DataBinderMapperImpl itself is initialized.
   */
  private static class LayoutTagHolder {
    /**
     * The capacity of 62 is rounded up to a table of 64 slots with a resize threshold of 48 at the
     * default load factor, so putting all 62 entries makes the map resize once.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(62);

    static {
      // Each key is the exact tag text that the switch methods test for, and each value is a
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP also uses as a key, so a tag read here and a
      // resource id looked up there describe the same layout.
      layoutIdByTag.put("layout/activity_chord_0", cio.tyqpoiv.vtbiop.R.layout.activity_chord);
      layoutIdByTag.put("layout/activity_chord_all_0", cio.tyqpoiv.vtbiop.R.layout.activity_chord_all);
      layoutIdByTag.put("layout/activity_chord_collect_0", cio.tyqpoiv.vtbiop.R.layout.activity_chord_collect);
      layoutIdByTag.put("layout/activity_chord_course_0", cio.tyqpoiv.vtbiop.R.layout.activity_chord_course);
      layoutIdByTag.put("layout/activity_chord_course_detail_0", cio.tyqpoiv.vtbiop.R.layout.activity_chord_course_detail);
      layoutIdByTag.put("layout/activity_chord_learn_0", cio.tyqpoiv.vtbiop.R.layout.activity_chord_learn);
      layoutIdByTag.put("layout/activity_chord_learn_course_0", cio.tyqpoiv.vtbiop.R.layout.activity_chord_learn_course);
      layoutIdByTag.put("layout/activity_chord_practice_0", cio.tyqpoiv.vtbiop.R.layout.activity_chord_practice);
      layoutIdByTag.put("layout/activity_chord_practice_course_0", cio.tyqpoiv.vtbiop.R.layout.activity_chord_practice_course);
      layoutIdByTag.put("layout/activity_course_detail_0", cio.tyqpoiv.vtbiop.R.layout.activity_course_detail);
      layoutIdByTag.put("layout/activity_creation_music_0", cio.tyqpoiv.vtbiop.R.layout.activity_creation_music);
      layoutIdByTag.put("layout/activity_guitar_0", cio.tyqpoiv.vtbiop.R.layout.activity_guitar);
      layoutIdByTag.put("layout/activity_guitar_course_0", cio.tyqpoiv.vtbiop.R.layout.activity_guitar_course);
      layoutIdByTag.put("layout/activity_guitar_emulator_course_0", cio.tyqpoiv.vtbiop.R.layout.activity_guitar_emulator_course);
      layoutIdByTag.put("layout/activity_guitar_music_0", cio.tyqpoiv.vtbiop.R.layout.activity_guitar_music);
      layoutIdByTag.put("layout/activity_launcher_0", cio.tyqpoiv.vtbiop.R.layout.activity_launcher);
      layoutIdByTag.put("layout/activity_listening_practice_0", cio.tyqpoiv.vtbiop.R.layout.activity_listening_practice);
      layoutIdByTag.put("layout/activity_listening_practice_course_0", cio.tyqpoiv.vtbiop.R.layout.activity_listening_practice_course);
      layoutIdByTag.put("layout/activity_main_0", cio.tyqpoiv.vtbiop.R.layout.activity_main);
      layoutIdByTag.put("layout/activity_metronome_course_0", cio.tyqpoiv.vtbiop.R.layout.activity_metronome_course);
      layoutIdByTag.put("layout/activity_metronome_course_detail_0", cio.tyqpoiv.vtbiop.R.layout.activity_metronome_course_detail);
      layoutIdByTag.put("layout/activity_metronome_course_tab_0", cio.tyqpoiv.vtbiop.R.layout.activity_metronome_course_tab);
      layoutIdByTag.put("layout/activity_metronome_sound_effect_0", cio.tyqpoiv.vtbiop.R.layout.activity_metronome_sound_effect);
      layoutIdByTag.put("layout/activity_mine_0", cio.tyqpoiv.vtbiop.R.layout.activity_mine);
      layoutIdByTag.put("layout/activity_music_list_0", cio.tyqpoiv.vtbiop.R.layout.activity_music_list);
      layoutIdByTag.put("layout/activity_music_show_0", cio.tyqpoiv.vtbiop.R.layout.activity_music_show);
      layoutIdByTag.put("layout/activity_play_course_0", cio.tyqpoiv.vtbiop.R.layout.activity_play_course);
      layoutIdByTag.put("layout/activity_tuner_course_0", cio.tyqpoiv.vtbiop.R.layout.activity_tuner_course);
      layoutIdByTag.put("layout/activity_tuner_course_detail_0", cio.tyqpoiv.vtbiop.R.layout.activity_tuner_course_detail);
      layoutIdByTag.put("layout/dialog_chord_subset_0", cio.tyqpoiv.vtbiop.R.layout.dialog_chord_subset);
      layoutIdByTag.put("layout/dialog_edit_0", cio.tyqpoiv.vtbiop.R.layout.dialog_edit);
      layoutIdByTag.put("layout/dialog_practice_complete_0", cio.tyqpoiv.vtbiop.R.layout.dialog_practice_complete);
      layoutIdByTag.put("layout/fra_course_detail_0", cio.tyqpoiv.vtbiop.R.layout.fra_course_detail);
      layoutIdByTag.put("layout/fra_main_five_0", cio.tyqpoiv.vtbiop.R.layout.fra_main_five);
      layoutIdByTag.put("layout/fra_main_four_0", cio.tyqpoiv.vtbiop.R.layout.fra_main_four);
      layoutIdByTag.put("layout/fra_main_my_0", cio.tyqpoiv.vtbiop.R.layout.fra_main_my);
      layoutIdByTag.put("layout/fra_main_one_0", cio.tyqpoiv.vtbiop.R.layout.fra_main_one);
      layoutIdByTag.put("layout/fra_main_three_0", cio.tyqpoiv.vtbiop.R.layout.fra_main_three);
      layoutIdByTag.put("layout/fra_main_two_0", cio.tyqpoiv.vtbiop.R.layout.fra_main_two);
      layoutIdByTag.put("layout/fra_tuner_bass_guitar_0", cio.tyqpoiv.vtbiop.R.layout.fra_tuner_bass_guitar);
      layoutIdByTag.put("layout/fra_tuner_guitar_0", cio.tyqpoiv.vtbiop.R.layout.fra_tuner_guitar);
      layoutIdByTag.put("layout/fra_tuner_ukulele_0", cio.tyqpoiv.vtbiop.R.layout.fra_tuner_ukulele);
      layoutIdByTag.put("layout/fra_tuner_violin_0", cio.tyqpoiv.vtbiop.R.layout.fra_tuner_violin);
      layoutIdByTag.put("layout/item_chord_group_0", cio.tyqpoiv.vtbiop.R.layout.item_chord_group);
      layoutIdByTag.put("layout/item_chord_group_child_0", cio.tyqpoiv.vtbiop.R.layout.item_chord_group_child);
      layoutIdByTag.put("layout/item_chord_group_title_0", cio.tyqpoiv.vtbiop.R.layout.item_chord_group_title);
      layoutIdByTag.put("layout/item_chord_list_0", cio.tyqpoiv.vtbiop.R.layout.item_chord_list);
      layoutIdByTag.put("layout/layout_chord_item_view_0", cio.tyqpoiv.vtbiop.R.layout.layout_chord_item_view);
      layoutIdByTag.put("layout/layout_chord_learn_course_item_0", cio.tyqpoiv.vtbiop.R.layout.layout_chord_learn_course_item);
      layoutIdByTag.put("layout/layout_chord_learn_view_0", cio.tyqpoiv.vtbiop.R.layout.layout_chord_learn_view);
      layoutIdByTag.put("layout/layout_chord_music_item_0", cio.tyqpoiv.vtbiop.R.layout.layout_chord_music_item);
      layoutIdByTag.put("layout/layout_chord_view_0", cio.tyqpoiv.vtbiop.R.layout.layout_chord_view);
      layoutIdByTag.put("layout/layout_course_item_0", cio.tyqpoiv.vtbiop.R.layout.layout_course_item);
      layoutIdByTag.put("layout/layout_delete_0", cio.tyqpoiv.vtbiop.R.layout.layout_delete);
      layoutIdByTag.put("layout/layout_guitar_emulator_more_0", cio.tyqpoiv.vtbiop.R.layout.layout_guitar_emulator_more);
      layoutIdByTag.put("layout/layout_instrument_detail_item_0", cio.tyqpoiv.vtbiop.R.layout.layout_instrument_detail_item);
      layoutIdByTag.put("layout/layout_instrument_detail_list_0", cio.tyqpoiv.vtbiop.R.layout.layout_instrument_detail_list);
      layoutIdByTag.put("layout/layout_instrument_list_0", cio.tyqpoiv.vtbiop.R.layout.layout_instrument_list);
      layoutIdByTag.put("layout/layout_music_more_0", cio.tyqpoiv.vtbiop.R.layout.layout_music_more);
      layoutIdByTag.put("layout/layout_sound_effect_0", cio.tyqpoiv.vtbiop.R.layout.layout_sound_effect);
      layoutIdByTag.put("layout/layout_title_0", cio.tyqpoiv.vtbiop.R.layout.layout_title);
      // The 62 keys must be distinct; a repeated tag would overwrite the earlier resource id, and
      // getLayoutId would no longer return that layout.
      layoutIdByTag.put("layout/rec_item_music_0", cio.tyqpoiv.vtbiop.R.layout.rec_item_music);
    }
  }
}
