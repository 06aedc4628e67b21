/* Stand-in for Play's InstallStateUpdatedListener. */
package com.google.android.play.core.install;

public interface b {
    void a(InstallState state);
}
