package com.alipay.imobilewallet.common.facade.custom;

import com.alipay.imobilewallet.common.facade.request.UpdateUserCustomRequest;
import com.alipay.imobilewallet.common.facade.result.UpdateUserCustomResult;

/**
 * Stand-in for the server's user-custom facade.
 */
public interface UserCustomFacade {
    UpdateUserCustomResult updateUserCustom(UpdateUserCustomRequest request);
}
