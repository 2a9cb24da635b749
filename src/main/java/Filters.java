import java.util.List;

import javax.inject.Inject;

import play.mvc.EssentialFilter;
import play.filters.cors.CORSFilter;
import play.filters.headers.SecurityHeadersFilter;
import play.http.DefaultHttpFilters;

/**
 * This class configures filters that run on every request. This
 * class is queried by Play to get a list of filters.
 *
 * <p>Play will automatically use filters from any class called
 * <code>Filters</code> that is placed the root package. You can load filters
 * from a different class by adding a `play.filters.enabled` setting to
 * the application.conf configuration file.
 */
public class Filters extends DefaultHttpFilters {

    @Inject
    SecurityHeadersFilter securityHeadersFilter;

    @Inject
    CORSFilter corsFilter;

    public Filters() {
        super();
    }

    @Override
    public List<EssentialFilter> getFilters() {

        return new DefaultHttpFilters(
                corsFilter,
                securityHeadersFilter
        ).getFilters();
    }
}
