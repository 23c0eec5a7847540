package com.zennora.open.sec;

/**
 * A collector of one kind of device facts, known by its tag (e.g. "app", "cf", "sens"). Its value
 * method is a public no-argument method whose name starts with "on" and that returns the facts as
 * JSON text (the collectors name it ona, onb, onc, onp, onr or ons).
 */
public interface Tagable {
    String getTag();
}
