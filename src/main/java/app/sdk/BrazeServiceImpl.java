package app.sdk;

/** The app's BrazeService. */
public class BrazeServiceImpl implements BrazeService {
}
