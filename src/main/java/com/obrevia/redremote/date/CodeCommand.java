package com.obrevia.redremote.date;

/**
 * Frame template for SendMsg: alternating mark/space durations in microseconds. Pair 0/1 is the
 * 9000/4500 header, pairs 2/3 to 136/137 are 68 bits, each a 600 mark and a 600 (0) or 1600 (1)
 * space, all 0 here, and slot 138 is the closing 600 mark.
 */
public class CodeCommand {

    //校验位为 1 时的 mark / space
    public static int check_d = 600;
    public static int check_u = 1600;

    public static int[] base = new int[139];

    static {
        base[0] = 9000;
        base[1] = 4500;
        for (int i = 2; i < base.length; i++) {
            base[i] = 600;
        }
    }
}
