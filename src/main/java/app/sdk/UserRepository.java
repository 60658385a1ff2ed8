package app.sdk;

/** The signed-in user's repository, looked up by type through CallUtils.create. */
public class UserRepository {
}
