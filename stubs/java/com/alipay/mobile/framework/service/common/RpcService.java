package com.alipay.mobile.framework.service.common;

import com.alipay.imobilewallet.common.facade.custom.UserCustomFacade;
import com.alipay.imobilewallet.common.facade.custom.UserCustomServer;
import com.alipay.mobile.framework.service.ext.security.LoginService;

/**
 * Stand-in for the host's RPC layer: a facade's calls reach the replacement server in stubs/,
 * in the session of the user logged in.
 */
public class RpcService {
    private final LoginService loginService;
    private final UserCustomServer userCustomServer = new UserCustomServer();

    public RpcService(LoginService loginService) {
        this.loginService = loginService;
    }

    public UserCustomServer getUserCustomServer() {
        return userCustomServer;
    }

    public <T> T getRpcProxy(Class<T> facade) {
        // Any facade but UserCustomFacade makes cast throw ClassCastException; the real service
        // proxies any interface.
        UserCustomFacade proxy = request -> userCustomServer.updateUserCustom(loginService.getUserId(), request);
        return facade.cast(proxy);
    }
}
