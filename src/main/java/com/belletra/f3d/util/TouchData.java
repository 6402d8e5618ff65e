package com.belletra.f3d.util;

/**
 * The touch state a game shares through its GameContext. GameFactory creates one per game; the
 * engine keeps nothing in it yet.
 */
public final class TouchData {
}
