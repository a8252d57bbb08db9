/*
 * Maps a numbered plan to a fixed list of chord names, loads each name's stored chord record from
 * the app database, and builds the fixed course lists whose ids are those plan numbers.
 * getPracticeChords accepts plans 1 to 12 and getLessonChords accepts plans 1 to 10. Both use the
 * same lookup loop, which skips names that have no stored record and attaches a chord built by
 * ChordUtils to each record it finds. getLessonCourses and getPracticeCourses need no database,
 * and each course after the first two in each list gets the same locked value.
 */
package com.seldelix.new_audio_1.ui.mime.chord.lesson;

import com.seldelix.new_audio_1.dao.ChordEntityDao;
import com.seldelix.new_audio_1.dao.DatabaseManager;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.entitys.ChordLearnCourseEntity;
import com.seldelix.new_audio_1.utils.ChordUtils;
import com.viterbi.common.base.VTBApplication;

import java.util.ArrayList;
import java.util.List;

public class ChordDataProvider {

    /**
     * Passed as the last argument to each course after the first two in both course lists; it
     * starts false and nothing in this class assigns it, so those courses receive false.
     */
    private boolean locked=false;

    /**
     * Returns the stored chords for a practice plan in the order of that plan's name array; plans
     * 11 and 12 exist only here, not in getLessonChords.
     */
    public List<ChordEntity> getPracticeChords(int preparePlan) {
        List<ChordEntity> chordEntities = new ArrayList<>();

        String[] chordNames = null;

        // Each branch picks one fixed array; a plan outside 1 to 12, such as 0 or 13, leaves
        // chordNames null.
        if (preparePlan == 1) {
            chordNames = new String[]{
                    "C maj", "D m", "E m", "G maj"
            };
        } else if (preparePlan == 2) {
            chordNames = new String[]{
                    "A m7", "D m7", "E m7", "C m7", "F m7", "G m7"
            };
        } else if (preparePlan == 3) {
            chordNames = new String[]{
                    "F maj", "B m", "C maj", "D maj", "E maj"
            };
        } else if (preparePlan == 4) {
            chordNames = new String[]{
                    "F maj", "F# maj", "G maj", "G# m", "A maj", "B maj"
            };
        } else if (preparePlan == 5) {
            chordNames = new String[]{
                    "A m", "C maj", "D maj", "B 7", "G 7", "D m7"
            };
        } else if (preparePlan == 6) {
            chordNames = new String[]{
                    "C sus2", "D sus2", "E sus2", "G sus2", "A sus2"
            };
        } else if (preparePlan == 7) {
            chordNames = new String[]{
                    "A maj7", "D maj7", "E maj7", "C maj7", "F maj7", "G maj7"
            };
        } else if (preparePlan == 8) {
            chordNames = new String[]{
                    "D maj7", "C maj7", "G maj7"
            };
        } else if (preparePlan == 9) {
            chordNames = new String[]{
                    "A m", "E m", "D m"
            };
        } else if (preparePlan == 10) {
            chordNames = new String[]{
                    "C m7", "F m7", "G m7", "A m", "E m", "D m"
            };
        } else if (preparePlan == 11) {
            chordNames = new String[]{
                    "A m", "B dim", "D m7", "E m7", "F maj7"
            };
        } else if (preparePlan == 12) {
            chordNames = new String[]{
                    "G maj", "F maj", "B m", "D 5", "E 5", "C 5"
            };
        }
        // With no array chosen, the database is not touched and an empty list is returned.
        if (chordNames != null) {
            // One DAO is fetched per call and reused for every name in the array.
            ChordEntityDao chordEntityDao = DatabaseManager.getInstance(VTBApplication.getContext()).getChordEntityDao();

            for (String chordName : chordNames) {
                ChordEntity chordEntity = chordEntityDao.findFirstByName(chordName);
                // A name with no stored record is dropped, so plan 12, which lists six names, can
                // return fewer than six chords.
                if (chordEntity != null) {
                    // The chord object is derived from the record's own fields and set on it
                    // before the record is handed out.
                    chordEntity.setChord(ChordUtils.fromChordEntity(chordEntity));
                    chordEntities.add(chordEntity);
                }
            }
        }

        return chordEntities;
    }

    /**
     * Same lookup as getPracticeChords, over plans 1 to 10; only plan 1 differs, listing twelve
     * names against the four of practice plan 1, while plans 2 to 10 use identical arrays.
     */
    public List<ChordEntity> getLessonChords(int studyPlan) {
        List<ChordEntity> chordEntities = new ArrayList<>();

        String[] chordNames = null;

        if (studyPlan == 1) {
            chordNames = new String[]{
                    "C maj", "D m", "E m", "F maj",
                    "G maj", "A m", "B dim", "C dim",
                    "D m7", "E m7", "F maj7", "G dim7"
            };
        } else if (studyPlan == 2) {
            chordNames = new String[]{
                    "A m7", "D m7", "E m7", "C m7", "F m7", "G m7"
            };
        } else if (studyPlan == 3) {
            chordNames = new String[]{
                    "F maj", "B m", "C maj", "D maj", "E maj"
            };
        } else if (studyPlan == 4) {
            chordNames = new String[]{
                    "F maj", "F# maj", "G maj", "G# m", "A maj", "B maj"
            };
        } else if (studyPlan == 5) {
            chordNames = new String[]{
                    "A m", "C maj", "D maj", "B 7", "G 7", "D m7"
            };
        } else if (studyPlan == 6) {
            chordNames = new String[]{
                    "C sus2", "D sus2", "E sus2", "G sus2", "A sus2"
            };
        } else if (studyPlan == 7) {
            chordNames = new String[]{
                    "A maj7", "D maj7", "E maj7", "C maj7", "F maj7", "G maj7"
            };
        } else if (studyPlan == 8) {
            chordNames = new String[]{
                    "D maj7", "C maj7", "G maj7"
            };
        } else if (studyPlan == 9) {
            chordNames = new String[]{
                    "A m", "E m", "D m"
            };
        } else if (studyPlan == 10) {
            chordNames = new String[]{
                    "C m7", "F m7", "G m7", "A m", "E m", "D m"
            };
        }
        // Any plan other than 1 to 10 returns an empty list here, including 11 and 12, which
        // getPracticeChords accepts.
        if (chordNames != null) {
            ChordEntityDao chordEntityDao = DatabaseManager.getInstance(VTBApplication.getContext()).getChordEntityDao();

            for (String chordName : chordNames) {
                ChordEntity chordEntity = chordEntityDao.findFirstByName(chordName);
                if (chordEntity != null) {
                    chordEntity.setChord(ChordUtils.fromChordEntity(chordEntity));
                    chordEntities.add(chordEntity);
                }
            }
        }

        return chordEntities;
    }

    /**
     * 获取和弦学习课程列表
     */
    public List<ChordLearnCourseEntity> getLessonCourses() {
        // Ids 1 to 10 run in order, and each is a plan number that getLessonChords accepts; the
        // list is rebuilt on every call.
        List<ChordLearnCourseEntity> lessonCourses = new ArrayList<>();

        lessonCourses.add(new ChordLearnCourseEntity(1, "和弦学习：第一课", "基础开放和弦", true));
        lessonCourses.add(new ChordLearnCourseEntity(2, "和弦学习：第二课", "打开小七和弦", true));
        lessonCourses.add(new ChordLearnCourseEntity(3, "和弦学习：第三课", "打开垂直和弦", locked));
        lessonCourses.add(new ChordLearnCourseEntity(4, "和弦学习：第四课", "六弦上的芭蕾和弦", locked));
        lessonCourses.add(new ChordLearnCourseEntity(5, "和弦学习：第五课", "五弦上的芭蕾和弦", locked));
        lessonCourses.add(new ChordLearnCourseEntity(6, "和弦学习：第六课", "打开两个和弦", locked));
        lessonCourses.add(new ChordLearnCourseEntity(7, "和弦学习：第七课", "打开大七和弦", locked));
        lessonCourses.add(new ChordLearnCourseEntity(8, "和弦学习：第八课", "可移动大七和弦", locked));
        lessonCourses.add(new ChordLearnCourseEntity(9, "和弦学习：第九课", "打开最小和弦", locked));
        lessonCourses.add(new ChordLearnCourseEntity(10, "和弦学习：第十课", "可移动最小和弦", locked));

        return lessonCourses;
    }

    /**
     * 获取和弦练习课程列表
     */
    public List<ChordLearnCourseEntity> getPracticeCourses() {
        List<ChordLearnCourseEntity> practiceCourses = new ArrayList<>();

        // Entries are not in id order: ids 1, 11 and 12 come first, and ids 8 and 10, which
        // getPracticeChords also accepts, have no entry. Each subtitle lists the same names in the
        // same order as the array for that id in getPracticeChords, so changing one means changing
        // the other.
        practiceCourses.add(new ChordLearnCourseEntity(1, "和弦练习：基本和弦\u2160", "C maj, D m, E m, G maj", true));
        practiceCourses.add(new ChordLearnCourseEntity(11, "和弦练习：基本和弦\u2161", "A m, B dim, D m7, E m7, F maj7", true));
        practiceCourses.add(new ChordLearnCourseEntity(12, "和弦练习：强力和弦", "G maj, F maj, B m, D 5, E 5, C 5", locked));
        practiceCourses.add(new ChordLearnCourseEntity(2, "和弦练习：小七和弦", "A m7, D m7, E m7, C m7, F m7, G m7", locked));
        practiceCourses.add(new ChordLearnCourseEntity(3, "和弦练习：垂直和弦", "F maj, B m, C maj, D maj, E maj", locked));
        practiceCourses.add(new ChordLearnCourseEntity(4, "和弦练习：芭蕾和弦-6弦", "F maj, F# maj, G maj, G# m, A maj, B maj", locked));
        practiceCourses.add(new ChordLearnCourseEntity(5, "和弦练习：芭蕾和弦-5弦", "A m, C maj, D maj, B 7, G 7, D m7", locked));
        practiceCourses.add(new ChordLearnCourseEntity(6, "和弦练习：开放两个和弦", "C sus2, D sus2, E sus2, G sus2, A sus2", locked));
        practiceCourses.add(new ChordLearnCourseEntity(7, "和弦练习：大七和弦", "A maj7, D maj7, E maj7, C maj7, F maj7, G maj7", locked));
        practiceCourses.add(new ChordLearnCourseEntity(9, "和弦练习：最小和弦", "A m, E m, D m", locked));

        return practiceCourses;
    }

}
