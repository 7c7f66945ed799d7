package com.cytavel.cheatdetection.emulator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 模拟器检测结果：命中的可疑特征及其数量
 */
public class EmulatorDetectInfo implements Serializable {

    private List<String> suspects = new ArrayList<>();

    public List<String> getSuspects() {
        return suspects;
    }

    public void addSuspect(String suspect) {
        suspects.add(suspect);
    }

    public int getSuspectCount() {
        return suspects.size();
    }
}
