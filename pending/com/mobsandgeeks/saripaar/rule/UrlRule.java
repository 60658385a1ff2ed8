/*
 * Checks a string against a Url annotation by splitting it with the pattern h.c and testing its
 * groups in turn: scheme, authority, path, query and one more group. Each failed test leaves valid
 * false and skips the remaining checks, so true comes back only when every part passes. The h
 * instance chosen at the start, built from the annotation's schemes or taken from h.y, supplies
 * the scheme set, option bits and helper calls used along the way. A null string returns false.
 */
package com.mobsandgeeks.saripaar.rule;

import com.mobsandgeeks.saripaar.AnnotationRule;
import com.mobsandgeeks.saripaar.annotation.Url;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

import u0.a.a.c;
import u0.a.a.f;
import u0.a.a.h;

public class UrlRule extends AnnotationRule<Url, String>
{
    public UrlRule(Url annotation)
    {
        super(annotation);
    }

    @Override
    public boolean isValid(String url)
    {
        final String[] mustBeSchemes = mRuleAnnotation.schemes();
        // This is 4 when allowFragments() is false and 0 when it is true; it reaches h only
        // through the constructor below, when schemes are given.
        long options = mRuleAnnotation.allowFragments() ? 0L : 4L;
        h urlValidator;

        // A null or empty schemes array falls back to the shared h.y instead of building a new h.
        if (mustBeSchemes != null && mustBeSchemes.length > 0)
        {
            urlValidator = new h(mustBeSchemes, options);
        }
        else
        {
            urlValidator = h.y;
        }
        Objects.requireNonNull(urlValidator);

        boolean valid = false;
        if (url != null)
        {
            Matcher urlMatcher = h.c.matcher(url);
            if (urlMatcher.matches())
            {
                String scheme = urlMatcher.group(2);
                // The ternary turns the scheme test into 1 for pass and 0 for fail. The scheme
                // must be present and match h.d, and when urlValidator.b(1L) is true its lowercase
                // form must also be in urlValidator.b. Locale.ENGLISH keeps the lowercasing the
                // same on every device locale.
                if ((scheme == null || !h.d.matcher(scheme).matches()
                        || urlValidator.b(1L) && !urlValidator.b.contains(scheme.toLowerCase(Locale.ENGLISH)) ? 0 : 1) != 0)
                {
                    String authority = urlMatcher.group(4);
                    // "file" URLs may come without an authority
                    if (!"file".equals(scheme) || !"".equals(authority))
                    {
                        int authorityValid;
                        if (authority != null)
                        {
                            c hostChecker = c.d;
                            try
                            {
                                // The converted form replaces authority only when c.h returns
                                // normally; on IllegalArgumentException the original text is
                                // matched instead.
                                authority = c.h(authority);
                            }
                            catch (IllegalArgumentException e)
                            {
                                // keep the authority as given when it cannot be converted
                            }
                            Matcher authorityMatcher = h.e.matcher(authority);
                            if (authorityMatcher.matches())
                            {
                                String host = authorityMatcher.group(1);
                                // The host passes if c.b, given whether bit 8 of urlValidator.a is
                                // set, accepts it through d, or if f.b.a accepts it.
                                if (c.b((8L & urlValidator.a) > 0L).d(host) || f.b.a(host))
                                {
                                    String port = authorityMatcher.group(2);
                                    if (port == null || h.q.matcher(port).matches())
                                    {
                                        String extra = authorityMatcher.group(3);
                                        // Anything other than whitespace in group 3 makes the
                                        // authority invalid.
                                        if (extra == null || extra.trim().length() <= 0)
                                        {
                                            authorityValid = 1;
                                        }
                                        else
                                        {
                                            authorityValid = 0;
                                        }
                                    }
                                    else
                                    {
                                        authorityValid = 0;
                                    }
                                }
                                else
                                {
                                    authorityValid = 0;
                                }
                            }
                            else
                            {
                                authorityValid = 0;
                            }
                        }
                        else
                        {
                            authorityValid = 0;
                        }
                        if (authorityValid == 0)
                        {
                            return valid;
                        }
                    }

                    String path = urlMatcher.group(5);
                    int pathValid;
                    if (path != null && h.f.matcher(path).matches())
                    {
                        // When urlValidator.b(2L) is true, any doubleSlashes count above zero
                        // fails the path.
                        int doubleSlashes = urlValidator.a("//", path);
                        if (!urlValidator.b(2L) || doubleSlashes <= 0)
                        {
                            int slashes = urlValidator.a("/", path);
                            int dots = urlValidator.a("..", path);
                            // ".." segments must not climb above the root
                            if (dots <= 0 || slashes - doubleSlashes - 1 > dots)
                            {
                                pathValid = 1;
                            }
                            else
                            {
                                pathValid = 0;
                            }
                        }
                        else
                        {
                            pathValid = 0;
                        }
                    }
                    else
                    {
                        pathValid = 0;
                    }

                    if (pathValid != 0)
                    {
                        String query = urlMatcher.group(7);
                        // An absent query or group 9 passes. A present query must match h.g, and a
                        // present group 9 needs urlValidator.b(4L) to be true.
                        if ((query == null ? true : h.g.matcher(query).matches())
                                && (urlMatcher.group(9) == null ? true : urlValidator.b(4L)))
                        {
                            valid = true;
                        }
                    }
                }
            }
        }
        return valid;
    }
}
