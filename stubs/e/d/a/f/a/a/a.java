/* Stand-in for Play's AppUpdateInfo: a() install status, b(type) whether that update type is allowed, d() availability. */
package e.d.a.f.a.a;

public class a {

    private final int availability;
    private final int installStatus;
    private final boolean flexibleAllowed;
    private final boolean immediateAllowed;

    a(int availability, int installStatus, boolean flexibleAllowed, boolean immediateAllowed) {
        this.availability = availability;
        this.installStatus = installStatus;
        this.flexibleAllowed = flexibleAllowed;
        this.immediateAllowed = immediateAllowed;
    }

    public int a() {
        return installStatus;
    }

    /** 0: flexible, 1: immediate. */
    public boolean b(int type) {
        return type == 0 ? flexibleAllowed : immediateAllowed;
    }

    public int d() {
        return availability;
    }
}
