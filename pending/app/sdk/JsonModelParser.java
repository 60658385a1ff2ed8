/*
 * Parses JSON strings into models and checks whether files can be read, logging failures through
 * the given logger instead of throwing. kind 1 converts the parsed root through ErrorKeys.convert
 * (NetworkInfo, per its error text); any other kind maps it through UserInfoMapper.map (UserInfo).
 * Failures are logged at level 5 to the maintainer and telemetry roles, and the call then yields
 * null or false.
 */
package app.sdk;

import java.io.File;
import java.io.FileNotFoundException;

public final class JsonModelParser implements Validator {
    public final int kind;
    public final InternalLogger logger;

    /**
     * Every kind branch does the same null check and assignment, so kind matters only later, in
     * parseModel.
     */
    public JsonModelParser(InternalLogger internalLogger, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
                this.logger = internalLogger;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
                this.logger = internalLogger;
                break;
            default:
                Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
                this.logger = internalLogger;
                break;
        }
    }

    /**
     * Returns false, after logging, when the check throws FileNotFoundException or
     * SecurityException; any other exception propagates. The two logged cases differ only in the
     * FileMessageSupplier variant, 6 or 7.
     */
    public boolean isReadable(File file) {
        UserRole userRole = UserRole.TELEMETRY;
        UserRole userRole2 = UserRole.MAINTAINER;
        Intrinsics.checkNotNullParameter(file, "target");
        boolean z = false;
        try {
            // lets javac accept the FileNotFoundException handler below
            if (false) {
                throw (FileNotFoundException) null;
            }
            z = Files.isReadable(file);
        } catch (FileNotFoundException e) {
            ConsentDialogLauncher.log(this.logger, 5, CollectionsUtil.listOf((Object[]) new UserRole[]{userRole2, userRole}), new FileMessageSupplier(file, 6), e, 48);
        } catch (SecurityException e2) {
            ConsentDialogLauncher.log(this.logger, 5, CollectionsUtil.listOf((Object[]) new UserRole[]{userRole2, userRole}), new FileMessageSupplier(file, 7), e2, 48);
        }
        return z;
    }

    @Override
    public Object parseModel(Object obj) {
        switch (this.kind) {
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "model");
                try {
                    // IllegalStateException from parsing is wrapped in JsonParseException so the
                    // outer handler logs it; a JsonParseException raised directly by parse or
                    // convert is caught there too, and null is returned.
                    try {
                        return ErrorKeys.convert(FlagsDecoder.parse(str).getRoot());
                    } catch (IllegalStateException e) {
                        throw new JsonParseException("Unable to parse json into type NetworkInfo", e);
                    }
                } catch (JsonParseException e2) {
                    ConsentDialogLauncher.log(this.logger, 5, CollectionsUtil.listOf((Object[]) new UserRole[]{UserRole.MAINTAINER, UserRole.TELEMETRY}), new MessageSupplier(str, 18), e2, 48);
                    return null;
                }
            // Kind 0, kind 2 and any other value that is not 1 end up here.
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "model");
                try {
                    try {
                        return UserInfoMapper.map(FlagsDecoder.parse(str2).getRoot());
                    } catch (IllegalStateException e3) {
                        throw new JsonParseException("Unable to parse json into type UserInfo", e3);
                    }
                } catch (JsonParseException e4) {
                    ConsentDialogLauncher.log(this.logger, 5, CollectionsUtil.listOf((Object[]) new UserRole[]{UserRole.MAINTAINER, UserRole.TELEMETRY}), new StringSupplier(str2, 8), e4, 48);
                    return null;
                }
        }
    }
}
