package com.cytavel.bos.gesture.view;

import java.util.ArrayList;
import java.util.List;

/**
 * A pattern as text: each dot's number in drawing order, e.g. "0124" for the top row's first two
 * dots, then the centre and the right of the middle row.
 */
public class PatternLockUtils {

    public static String patternToString(PatternLockView view, List<PatternLockView.Dot> pattern) {
        StringBuilder text = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            text.append(dot.getId());
        }
        return text.toString();
    }

    public static List<PatternLockView.Dot> stringToPattern(PatternLockView view, String text) {
        List<PatternLockView.Dot> pattern = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            pattern.add(view.dotOf(Character.getNumericValue(text.charAt(i))));
        }
        return pattern;
    }
}
