/*
 * Immutable value of four network flags: connected, validated, metered and not roaming. Equality
 * compares all four fields, and hashCode combines them with the usual multiply-by-31 scheme, so
 * equal states hash alike and work as map keys.
 */
package work.constraints;

public final class NetworkState {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;

    /**
     * All fields are final, so a state never changes after it is built.
     */
    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        super();
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final boolean isMetered() {
        return this.metered;
    }

    public final boolean isNotRoaming() {
        return this.notRoaming;
    }

    public final boolean isValidated() {
        return this.validated;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NetworkState)) {
            return false;
        } else {
            NetworkState state = (NetworkState) object;
            if (this.connected != state.connected) {
                return false;
            } else if (this.validated != state.validated) {
                return false;
            } else if (this.metered != state.metered) {
                return false;
            } else {
                return this.notRoaming == state.notRoaming;
            }
        }
    }

    @Override
    public int hashCode() {
        // Worked example: Boolean.hashCode gives 1231 for true and 1237 for false; with all four
        // true, ((1231*31+1231)*31+1231)*31+1231 = 37895104.
        return (((Boolean.hashCode(this.connected) * 31 + Boolean.hashCode(this.validated)) * 31 + Boolean.hashCode(this.metered)) * 31 + Boolean.hashCode(this.notRoaming));
    }

    @Override
    public String toString() {
        return "NetworkState(isConnected="
                + this.connected
                + ", isValidated="
                + this.validated
                + ", isMetered="
                + this.metered
                + ", isNotRoaming="
                + this.notRoaming
                + ")";
    }
}
