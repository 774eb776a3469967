// Stand-in for the raid library's faction member.
package com.jerotes.jerotes.entity.Interface;

import java.util.List;

public interface FactionEntity {
    String getFirstFactionTypeName();

    default List<String> getFactionTypeUntilTame() {
        return List.of(getFirstFactionTypeName());
    }
}
