/*
 * Immutable result of an installation request: uri, fid, refresh token, auth token and an int
 * response code. equals and hashCode cover all five fields, and a null string or token equals only
 * null. The response code is compared through ArrayUtils.c and hashed through ArrayUtils.E, except
 * 0, which both methods treat as "no code". toString renders code 1 as OK, 2 as BAD_CONFIG and
 * anything else as null.
 */
package app.sdk;

public final class InstallationResponse {
    public final AuthToken authToken;
    public final String fid;
    public final String refreshToken;
    public final String uri;

    /**
     * 0 means no code; equals and hashCode special-case it instead of calling ArrayUtils.
     */
    public final int responseCode;

    public InstallationResponse(String str, String str2, String str3, AuthToken authToken, int i) {
        this.uri = str;
        this.fid = str2;
        this.refreshToken = str3;
        this.authToken = authToken;
        this.responseCode = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationResponse) {
            InstallationResponse installationResponse = (InstallationResponse) obj;
            String str = this.uri;
            if (str != null ? str.equals(installationResponse.uri) : installationResponse.uri == null) {
                String str2 = this.fid;
                if (str2 != null ? str2.equals(installationResponse.fid) : installationResponse.fid == null) {
                    String str3 = this.refreshToken;
                    if (str3 != null ? str3.equals(installationResponse.refreshToken) : installationResponse.refreshToken == null) {
                        AuthToken authToken = this.authToken;
                        if (authToken != null ? authToken.equals(installationResponse.authToken) : installationResponse.authToken == null) {
                            int i = this.responseCode;
                            // A zero code matches only another zero code; two nonzero codes go to
                            // ArrayUtils.c.
                            if (i == 0) {
                                if (installationResponse.responseCode == 0) {
                                    return true;
                                }
                            } else if (ArrayUtils.c(i, installationResponse.responseCode)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.uri;
        // Each step XORs a field's hash into the running value and multiplies by 1000003; a null
        // field contributes 0.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.fid;
        int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.refreshToken;
        int hashCode3 = (hashCode2 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        AuthToken authToken = this.authToken;
        int hashCode4 = (hashCode3 ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        int i = this.responseCode;
        // The code adds ArrayUtils.E(i) unless it is 0, which adds nothing, matching the zero case
        // in equals.
        return (i != 0 ? ArrayUtils.E(i) : 0) ^ hashCode4;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallationResponse{uri=");
        sb.append(this.uri);
        sb.append(", fid=");
        sb.append(this.fid);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", responseCode=");
        int i = this.responseCode;
        // Only 1 and 2 have names here; 0 and any other code print as the text null.
        sb.append(i != 1 ? i != 2 ? "null" : "BAD_CONFIG" : "OK");
        sb.append("}");
        return sb.toString();
    }
}
