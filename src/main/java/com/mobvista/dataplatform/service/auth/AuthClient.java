/*
 * Reads the Dubbo application name and registry address from JVM system properties, configures a
 * Dubbo reference to the remote AuthService, and forwards token checks to it. Construction fails
 * fast if either property is missing. The remote proxy is not built until the first auth call.
 */
package com.mobvista.dataplatform.service.auth;

import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.ReferenceConfig;
import com.alibaba.dubbo.config.RegistryConfig;
import com.mobvista.dataplatform.service.exception.AuthException;
import com.mobvista.dataplatform.service.pojo.UserMessage;

import java.util.Properties;

public class AuthClient {
    public static final String DUBBO_APPLICATION_NAME = "dubbo.application.name";
    public static final String DUBBO_REGISTRY_ADDRESS = "dubbo.registry.address";

    private String dubboApplicationName;
    private String dubboRegistryAddress;

    private ReferenceConfig<AuthService> reference;

    public AuthClient() {
        Properties properties = System.getProperties();

        // Only presence is checked, so an empty value passes here and reaches the Dubbo config as
        // is.
        if (!properties.containsKey(DUBBO_APPLICATION_NAME)) {
            throw new RuntimeException("dubbo init error and invalid properties : " + DUBBO_APPLICATION_NAME);
        }
        dubboApplicationName = properties.getProperty(DUBBO_APPLICATION_NAME);

        if (!properties.containsKey(DUBBO_REGISTRY_ADDRESS)) {
            throw new RuntimeException("dubbo init error and invalid properties : " + DUBBO_REGISTRY_ADDRESS);
        }
        dubboRegistryAddress = properties.getProperty(DUBBO_REGISTRY_ADDRESS);

        ApplicationConfig application = new ApplicationConfig();
        application.setName(dubboApplicationName);
        RegistryConfig registry = new RegistryConfig();
        registry.setAddress(dubboRegistryAddress);

        reference = new ReferenceConfig<AuthService>();
        reference.setApplication(application);
        reference.setRegistry(registry);
        reference.setInterface(AuthService.class);
    }

    /**
     * The permission string is sent as the resource name to the String overload of authToken. Any
     * AuthException raised remotely reaches the caller unchanged.
     */
    public UserMessage auth(String token, String permission) throws AuthException {
        // ReferenceConfig.get() builds the proxy on first use and returns the same one on later
        // calls.
        AuthService authService = reference.get();
        return authService.authToken(token, permission);
    }
}
