package com.talrera.module.chipCompose;

/**
 * Told when the chip compose animation in the live room has finished playing.
 */
public interface IChipComposeListener {
    void finished();
}
