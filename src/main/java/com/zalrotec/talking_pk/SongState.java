/*
 * Three states, with ordinals 0 for initialized, 1 for selected and 2 for skipped.
 */
package com.zalrotec.talking_pk;

enum SongState {
    initialized,
    selected,
    skipped
}
