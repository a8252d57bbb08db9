package com.seldelix.new_audio_1.ui.mime.tuner.presenter;

import android.content.Context;

import com.seldelix.new_audio_1.entitys.InstrumentDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Tuning presets per instrument code (1 guitar, 2 ukulele, 3 bass, 4 string family). Entry 0 is the
 * default and its type equals the code; the others have code * 10 + n. Strings run lowest first.
 */
public class InstrumentDetailPresenter {

    /**
     * The context is not used.
     */
    public InstrumentDetailPresenter(Context context) {
    }

    /**
     * Any other type gives an empty list, never null.
     */
    public List<InstrumentDetail> getInstrumentDetails(int type) {
        List<InstrumentDetail> list = new ArrayList<>();
        if (type == 1) {
            // Names and frequencies pair up by index, so both arrays need the same length and
            // order.
            list.add(detail(1, "标准吉他", new String[]{"E", "A", "D", "G", "B", "E"}, new double[]{82.41, 110, 146.83, 196, 246.94, 329.63}));
            list.add(detail(11, "降D调", new String[]{"D", "A", "D", "G", "B", "E"}, new double[]{73.42, 110, 146.83, 196, 246.94, 329.63}));
        } else if (type == 2) {
            // Here the first string, G at 392 Hz, is higher than the second.
            list.add(detail(2, "尤克里里", new String[]{"G", "C", "E", "A"}, new double[]{392, 261.63, 329.63, 440}));
            list.add(detail(21, "低G尤克里里", new String[]{"G", "C", "E", "A"}, new double[]{196, 261.63, 329.63, 440}));
        } else if (type == 3) {
            list.add(detail(3, "四弦贝斯", new String[]{"E", "A", "D", "G"}, new double[]{41.20, 55, 73.42, 98}));
            list.add(detail(31, "五弦贝斯", new String[]{"B", "E", "A", "D", "G"}, new double[]{30.87, 41.20, 55, 73.42, 98}));
        } else if (type == 4) {
            list.add(detail(4, "小提琴", new String[]{"G", "D", "A", "E"}, new double[]{196, 293.66, 440, 659.26}));
            list.add(detail(41, "中提琴", new String[]{"C", "G", "D", "A"}, new double[]{130.81, 196, 293.66, 440}));
            list.add(detail(42, "大提琴", new String[]{"C", "G", "D", "A"}, new double[]{65.41, 98, 146.83, 220}));
            list.add(detail(43, "低音提琴", new String[]{"E", "A", "D", "G"}, new double[]{41.20, 55, 73.42, 98}));
        }
        return list;
    }

    /**
     * The tone line shown under the name is the letters joined by spaces, e.g. "E A D G B E".
     */
    private InstrumentDetail detail(int type, String name, String[] toneName, double[] toneHz) {
        return new InstrumentDetail(type, name, String.join(" ", toneName), toneName, toneHz);
    }
}
