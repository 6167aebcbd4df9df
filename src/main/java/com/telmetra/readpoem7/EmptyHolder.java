/*
 * Final class with no members, so it holds no state and has no behaviour.
 */
package com.telmetra.readpoem7;

public final class EmptyHolder {
}
