/*
 * Holds a JWT claims set in a map copied at construction, with value-based equality, an audience
 * reader and a JSON rendering. getAudience goes through the private array helper, which requires
 * aud to be a list of strings. toString uses that same path for aud and builds a separate map for
 * output: dates become epoch seconds, a one-entry audience becomes a bare string, and null values
 * are dropped. Because the claims map is public and mutable, equality and hash reflect whatever it
 * holds when they are called.
 */
package app.sdk;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class JwtClaims implements Serializable {


	public static final int DEFAULT_FLAGS = 0;


	/** The serialisable JWT claims (payload) parameters. */
	public final LinkedHashMap claims = new LinkedHashMap<>();


	private static final long serialVersionUID = 1L;


	static {
		// Registered claim names; the set is built but not kept.
		HashSet registeredNames = new HashSet<>();
		registeredNames.add("iss");
		registeredNames.add("sub");
		registeredNames.add("aud");
		registeredNames.add("exp");
		registeredNames.add("nbf");
		registeredNames.add("iat");
		registeredNames.add("jti");
		Collections.unmodifiableSet(registeredNames);
	}


	/**
	 * Creates a new pre-populated JWT Claims Set instance.
	 *
	 * @param claims The claims to copy. Must not be {@code null}.
	 */
	public JwtClaims(final  LinkedHashMap claims) {

		// Copies the entries, so later changes to the caller's map do not reach this set; a null
		// argument makes putAll throw NullPointerException.
		this.claims.putAll(claims);
	}

	/**
	 * Gets the JWT audience ({@code aud}) claim.
	 *
	 * @return The audience ({@code aud}) claim, {@code null} if not specified.
	 *
	 * @throws ParseException If the {@code aud} JWT claim is not a list / JSON
	 *                        array of strings.
	 */
	public final List getAudience()
		throws ParseException {

		final String[] audCl = array("aud");
		// A single-string aud is not a list, so array throws ParseException for it.
		return audCl != null ? Collections.unmodifiableList(Arrays.asList(audCl)) : null;
	}


	private String[] array(final String claimName) 
		throws ParseException {

        final List jsonArray;
        // A missing key and an explicit null value both give null.
        if (claims.get(claimName) == null)
            return null;
        try {
		    // Any non-list value fails this cast and becomes a ParseException with offset 0.
		    jsonArray = (List) claims.get(claimName);
        } catch (ClassCastException e) {
            throw new ParseException("The " + claimName + " claim is not a list / JSON array", 0);
        }
		String[] out = new String[jsonArray.size()];
		for (int i = 0; i < out.length; i++) {
		    try {
                // Elements are cast one by one, so ["a", 5] fails at index 1 with the "of strings"
                // message; a null element passes the cast and is kept.
                out[i] = (String) jsonArray.get(i);
            } catch (ClassCastException e) {
                throw new ParseException("The " + claimName + " claim is not a list / JSON array of strings", 0);
            }
        }
		return out;
	}


	@Override
	public final boolean equals(final Object o) {

		if (this == o)
			return true;
		if (!(o instanceof JwtClaims))
			return false;

        final JwtClaims jwtClaims = (JwtClaims) o;
		// Compares the map contents only, so insertion order does not affect equality.
		return Objects.equals(claims, jwtClaims.claims);
	}


	@Override
	public final int hashCode() {

		// Objects.hash wraps the map in an array, so the result differs from claims.hashCode() but
		// stays consistent with equals.
		return Objects.hash(claims);
	}



	@Override
	public final String toString() {
		// A HashMap, so the rendered key order need not follow the claims' insertion order.
		final  HashMap processedClaims = new HashMap<>();
		for (Map.Entry stringObjectEntry : (Set<Map.Entry>) claims.entrySet()) {
			// Integer division truncates to whole seconds, so 1500 ms becomes 1.
			if (stringObjectEntry.getValue() instanceof Date) {
				Date dateValue = (Date) stringObjectEntry.getValue();
				processedClaims.put(
						stringObjectEntry.getKey(),
						dateValue.getTime() / 1000L);

			} else if ("aud".equals(stringObjectEntry.getKey())) {
				List audList;
				final Object value = claims.get("aud");
				// A plain string is taken directly because array would reject it; a list goes
				// through getAudience, and a malformed or null list counts as empty.
				if (value instanceof String) {
					audList = Collections.singletonList((String) value);
				} else {
					try {
						audList = getAudience();
						if (audList == null) {
							audList = Collections.emptyList();
						}
					} catch (ParseException e) {
						audList = Collections.emptyList();
					}
				}
				// An empty audience is omitted. One entry is written bare and several as a list,
				// so ["x"] renders as "aud":"x".
				if (audList != null && !audList.isEmpty()) {
					if (audList.size() == 1) {
						processedClaims.put("aud", audList.get(0));
					} else {
						ArrayList audArray = new ArrayList<>();
						audArray.addAll(audList);
						processedClaims.put("aud", audArray);
					}
				}
			} else if (stringObjectEntry.getValue() != null) {
				processedClaims.put(
						stringObjectEntry.getKey(),
                        stringObjectEntry.getValue());
			}
		}
		int defaultMode = JsonText.DEFAULT_MODE;
		return JsonText.toJsonString(processedClaims, OutputStyle.DEFAULT);
	}
}
