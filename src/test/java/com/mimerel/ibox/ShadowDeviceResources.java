package com.mimerel.ibox;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host fix for the tests, not app code: a device's resource table drops a leading '@' from a
 * name given to getIdentifier ("@drawable/banner_sample1", as RecyclerViewAdapter_BannerImages
 * asks), Robolectric's copy of it does not and finds nothing. Registered in robolectric.properties.
 */
@Implements(Resources.class)
public class ShadowDeviceResources extends ShadowResources {

    @RealObject
    Resources realResources;

    @Implementation
    protected int getIdentifier(String name, String defType, String defPackage) {
        return reflector(ResourcesReflector.class, realResources)
                .getIdentifier(name.startsWith("@") ? name.substring(1) : name, defType, defPackage);
    }

    @ForType(Resources.class)
    interface ResourcesReflector {
        @Direct
        int getIdentifier(String name, String defType, String defPackage);
    }
}
