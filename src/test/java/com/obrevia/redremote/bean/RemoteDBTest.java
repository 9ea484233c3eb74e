package com.obrevia.redremote.bean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * RemoteDB's order, as Home sorts its list: pinned rows first, then by id, as a reload gives.
 */
public class RemoteDBTest {

    @Test
    public void pinnedFirstThenById() {
        List<RemoteDB> list = new ArrayList<>();
        String order = "";
        // name, id, stick
        for (String s : "c30 a10 d41 b21 e50".split(" ")) {
            list.add(new RemoteDB((long) (s.charAt(1) - '0'), s.substring(0, 1), "1", "", 0, s.charAt(2) - '0', 0, "", ""));
        }
        Collections.sort(list);
        for (RemoteDB r : list) {
            order += r.getName();
        }
        assertEquals("bdace", order);
    }
}
