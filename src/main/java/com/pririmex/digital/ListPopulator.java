package com.pririmex.digital;

import java.util.ArrayList;

abstract class ListPopulator {
    // Reads entries under the keys "0", "1", ... until a key is missing.
    void populateList(a4.n_2 node, ArrayList list, a4.g_2 converter, Class type) {
        int i = 0;
        // Stops at the first gap: with keys "0", "1" and "3", only two entries are read.
        String index = "" + i;
        while (node.t(index)) {
            list.add(converter.b().g(node.s(index), type));
            i++;
            index = "" + i;
        }
    }
}
