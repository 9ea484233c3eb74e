package com.obrevia.redremote.data;

/**
 * 电视红外码转换: Pronto hex to the carrier frequency and durations ConsumerIrManager takes.
 */
public class ConstantsTV {

    //"0000 006d 0022" -> "0,109,34"
    public static String hex2dec(String hex) {
        String[] words = hex.trim().split(" +");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(Integer.parseInt(words[i], 16));
        }
        return sb.toString();
    }

    // The second word gives the carrier period in units of 0.241246 µs. The output starts with the
    // frequency in Hz, then each count after the four header words times that period in µs.
    public static String count2duration(String counts) {
        String[] list = counts.split(",");
        double period = Integer.parseInt(list[1]) * 0.241246;
        StringBuilder sb = new StringBuilder().append(Math.round(1000000 / period));
        for (int i = 4; i < list.length; i++) {
            sb.append(",").append(Math.round(Integer.parseInt(list[i]) * period));
        }
        return sb.toString();
    }
}
