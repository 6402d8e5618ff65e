package com.talentframework.commandcenter;

/**
 * Marker for a module interface whose methods the command center calls by name.
 */
public interface IModule {
}
