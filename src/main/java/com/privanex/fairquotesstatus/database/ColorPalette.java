/*
 * Holds two fixed lists of colors as packed int values and a pair list that starts empty; the
 * Arrays.asList lists allow set but throw on add or remove.
 */
package com.privanex.fairquotesstatus.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ColorPalette {
    public static final List<Integer> primaryColors= Arrays.asList(-13730510, -15374912, -11652050, -6382300,
            -11171025, -13154481, -16615491, -4246004, -12245088, -16743537,
            -9823334, -5434281, -14142061, -3790808, -16750244, -16777216, -1);
    public static final List<Integer> accentColors= Arrays.asList(-16732441, -589767, -539392, -5563878, -4361542,
            -1012819, -566180, -40820, -11873182, -11724117, -7202133, -18611);
    public static ArrayList<int[]> colorPairs=new ArrayList<>();
}
