/*
 * Checks that AppComponents builds its parts once around one shared provider, and how ValueMapper
 * turns a source item's value into a clamped, reported number.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import app.callback.ProviderResultCallback;
import app.geometry.MapperConfig;
import app.geometry.ValueMapper;
import app.repository.CachedRepository;
import app.source.Source;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponentsTest {
    @Test
    public void initBuildsTheComponentsOnceOverOneProvider() {
        AppComponents components = new AppComponents();
        // A null context builds nothing, leaving the provider null and init still open to a real
        // context.
        components.init(null);
        assertNull(components.getProvider());
        Application app = RuntimeEnvironment.getApplication();
        components.init(app);
        assertSame(app, components.getAppContext());
        assertSame(components.getProvider(), ((ProviderResultCallback) components.getClient()).provider);
        CachedRepository repository = (CachedRepository) components.getRepository();
        assertSame(components.getProvider(), repository.provider);
        assertSame(components.getCache(), repository.cache);
        Object provider = components.getProvider();
        // A second init with another Application changes neither the context nor the provider.
        components.init(new Application());
        assertSame(app, components.getAppContext());
        assertSame(provider, components.getProvider());
    }

    @Test
    public void valueMapperScalesOffsetsAndClamps() {
        List<Float> told = new ArrayList<>();
        MapperConfig range = new MapperConfig(0f, 100f);
        ValueMapper on = new ValueMapper(new Source() {}, range, true, 2f, 5f, (source, value) -> told.add(value));
        // With true, 30 becomes 30 × 2 + 5 = 65, and 60 becomes 125, clamped to the range's 100;
        // the listener gets the values after clamping.
        assertEquals(65f, (Float) on.apply(new Source.Item(30f)), 0f);
        assertEquals(100f, (Float) on.apply(new Source.Item(60f)), 0f);
        // With false, a null source and no listener, -3 still comes out as 0: the lower bound
        // holds whether or not it is scaled first, since -3 × 2 + 5 = -1.
        assertEquals(0f, (Float) new ValueMapper(null, range, false, 2f, 5f, null).apply(new Source.Item(-3f)), 0f);
        assertEquals(List.of(65f, 100f), told);
    }
}
