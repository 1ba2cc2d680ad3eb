// Stand-in for the vivo push SDK, which no registry serves (the decompiler left it in package
// "unnamed"). The vendor push service is a device service that does not exist here.
package unnamed;

public class VivoPushConfig {

    private final boolean agreePrivacyStatement;

    private VivoPushConfig(boolean agreePrivacyStatement) {
        this.agreePrivacyStatement = agreePrivacyStatement;
    }

    public boolean isAgreePrivacyStatement() {
        return agreePrivacyStatement;
    }

    public static class Builder {
        private boolean agree;

        public Builder agreePrivacyStatement(boolean agree) {
            this.agree = agree;
            return this;
        }

        public VivoPushConfig build() {
            return new VivoPushConfig(agree);
        }
    }
}
