package com.obrevia.redremote.bean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * RemoteDB's order, as Home sorts its list: pinned rows first, each group in its former order.
 */
public class RemoteDBTest {

    @Test
    public void pinnedFirstOtherwiseOrderKept() {
        List<RemoteDB> list = new ArrayList<>();
        String order = "";
        for (String s : "a0 b1 c0 d1 e0".split(" ")) {
            list.add(new RemoteDB(null, s.substring(0, 1), "1", "", 0, s.charAt(1) - '0', 0, "", ""));
        }
        Collections.sort(list);
        for (RemoteDB r : list) {
            order += r.getName();
        }
        assertEquals("bdace", order);
    }
}
