package com.obrevia.redremote.data.airData;

/**
 * Holds one int array per air-conditioner command: power, five mode formats, cooling, heating and
 * fan-only temperatures from 16 to 30, vertical airflow, swing and fan level per mode. Every array
 * here starts empty, so any lookup that returns one of them yields a zero-length pattern until
 * real data is assigned. The fields are public, static and not final, so any caller can replace an
 * array at run time, and GetAirTemper hands these same array objects out, so writing into a
 * returned array changes the constant for every later caller. The temperature names end in the
 * degree value, and GetAirTemper maps its temperature argument onto them by that suffix, so adding
 * or renaming a temperature needs a matching case there. The fan-level group has only the low
 * level for the dehumidify mode, with no mid or high entry, unlike the other four modes.
 */
public class AirConstants {

    //开机码
    public static int[] open = {};

    //关机码
    public static int[] off= {};

    //设置模式
    //格式一
    public static int[] modelType1 = {};
    //格式二
    public static int[] modelType2 = {};
    //格式三
    public static int[] modelType3 = {};

    //格式四
    public static int[] modelType4 = {};

    //格式五
    public static int[] modelType5 = {};

    //设置制冷温度
    //制冷温度16
    public static int[] icetem16 = {};
    //制冷温度17
    public static int[] icetem17 = {};
    //制冷温度18
    public static int[] icetem18 = {};
    //制冷温度19
    public static int[] icetem19 = {};
    //制冷温度20
    public static int[] icetem20 = {};
    //制冷温度21
    public static int[] icetem21 = {};
    //制冷温度22
    public static int[] icetem22 = {};
    //制冷温度23
    public static int[] icetem23 = {};
    //制冷温度24
    public static int[] icetem24 = {};
    //制冷温度25
    public static int[] icetem25 = {};
    //制冷温度26
    public static int[] icetem26 = {};
    //制冷温度27
    public static int[] icetem27 = {};
    //制冷温度28
    public static int[] icetem28 = {};
    //制冷温度29
    public static int[] icetem29 = {};
    //制冷温度30
    public static int[] icetem30 = {};


    //设置制热温度
    //制热温度16
    public static int[] hottem16 = {};
    //制热温度17
    public static int[] hottem17 = {};
    //制热温度18
    public static int[] hottem18 = {};
    //制热温度19
    public static int[] hottem19 = {};
    //制热温度20
    public static int[] hottem20 = {};
    //制热温度21
    public static int[] hottem21 = {};
    //制热温度22
    public static int[] hottem22 = {};
    //制热温度23
    public static int[] hottem23 = {};
    //制热温度24
    public static int[] hottem24 = {};
    //制热温度25
    public static int[] hottem25 = {};
    //制热温度26
    public static int[] hottem26 = {};
    //制热温度27
    public static int[] hottem27 = {};
    //制热温度28
    public static int[] hottem28 = {};
    //制热温度29
    public static int[] hottem29 = {};
    //制热温度30
    public static int[] hottem30 = {};





    //设置送风模式
    //制送风温度16
    public static int[] ventilate_tem16 = {};
    //制送风温度17
    public static int[] ventilate_tem17 = {};
    //制送风温度18
    public static int[] ventilate_tem18 = {};
    //制送风温度19
    public static int[] ventilate_tem19 = {};
    //制送风温度20
    public static int[] ventilate_tem20 = {};
    //制送风温度21
    public static int[] ventilate_tem21 = {};
    //制送风温度22
    public static int[] ventilate_tem22 = {};
    //制送风温度23
    public static int[] ventilate_tem23 = {};
    //制送风温度24
    public static int[] ventilate_tem24 = {};
    //制送风温度25
    public static int[] ventilate_tem25 = {};
    //制送风温度26
    public static int[] ventilate_tem26 = {};
    //制送风温度27
    public static int[] ventilate_tem27 = {};
    //制送风温度28
    public static int[] ventilate_tem28 = {};
    //制送风温度29
    public static int[] ventilate_tem29 = {};
    //制送风温度30
    public static int[] ventilate_tem30 = {};








    //设置上下风
    //制冷上风
    public static int[] icetype_wind_up = {};
    //制冷平风
    public static int[] icetype_wind_level = {};
    //制冷下风
    public static int[] icetype_wind_down = {};
    //制热上风
    public static int[] hottype_wind_up = {};
    //制热平风
    public static int[] hottype_wind_level = {};
    //制热下风
    public static int[] hottype_wind_down = {};
    //自动上风
    public static int[] autotype_wind_up = {};
    //自动平风
    public static int[] autotype_wind_level = {};
    //自动下风
    public static int[] autotype_wind_down = {};
    //送风上风
    public static int[] ventype_wind_up = {};
    //送风平风
    public static int[] ventype_wind_level = {};
    //送风下风
    public static int[] ventype_wind_down = {};
    //除湿上风
    public static int[] dehumtype_wind_up = {};
    //除湿平风
    public static int[] dehumtype_wind_level = {};
    //除湿下风
    public static int[] dehumtype_wind_down = {};





    //设置扫风
    //制冷扫风
    public static int[] icetype_wind_swing = {};
    //制热扫风
    public static int[] hottype_wind_swing = {};
    //自动扫风
    public static int[] autotype_wind_swing = {};
    //送风扫风
    public static int[] ventype_wind_swing = {};
    //除湿扫风
    public static int[] dehumtype_wind_swing = {};





    //设置各风等级
    //制冷有风-低风
    public static int[] icetype_wind_low = {};
    //制冷有风-中风
    public static int[] icetype_wind_mid = {};
    //制冷有风-高风
    public static int[] icetype_wind_high = {};
    //制热有风-低风
    public static int[] hottype_wind_low = {};
    //制热有风-中风
    public static int[] hottype_wind_mid = {};
    //制热有风-高风
    public static int[] hottype_wind_high = {};
    //自动有风-低风
    public static int[] autotype_wind_low = {};
    //自动有风-中风
    public static int[] autotype_wind_mid = {};
    //自动有风-高风
    public static int[] autotype_wind_high = {};
    //送风有风-低风
    public static int[] ventype_wind_low = {};
    //送风有风-中风
    public static int[] ventype_wind_mid = {};
    //送风有风-高风
    public static int[] ventype_wind_high = {};
    //除湿有风-低风
    public static int[] dehumtype_wind_low = {};




}
