/*
 * Declares a getter and setter for an int number on the implementing object, under prefixed method
 * names.
 */
package io.github.renvilix.utils;

public interface PlayerNumberAccess {
    void young_hee_and_co_1_21$setSquidNumber(int number);

    int young_hee_and_co_1_21$getSquidNumber();
}
