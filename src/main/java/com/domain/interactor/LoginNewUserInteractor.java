/*
 * Sends a login with email, password, device token, IMEI code and IP address to NewUserRepository
 * and maps the outcome onto a LoginNewUserCallback. Credentials pass straight through, and this
 * class checks none of them.
 */
package com.domain.interactor;

import com.domain.repository.NewUserRepository;

public class LoginNewUserInteractor {

    private NewUserRepository newUserRepository;

    /**
     * The repository given here is used for every loginUser call on this instance.
     */
    public LoginNewUserInteractor(NewUserRepository newUsuarioRepository){
        this.newUserRepository = newUsuarioRepository;
    }

    /**
     * codeIMEI and ipAddress are strings passed through verbatim. This method does not check their
     * values.
     */
    public void loginUser(String email, String password,String tokenDivice ,String codeIMEI, String ipAddress, final LoginNewUserCallback otCallback){
        this.newUserRepository.login(email,password,tokenDivice, codeIMEI, ipAddress, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.loginNewUserSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // Only the message reaches the caller, and it may be null.
                otCallback.loginNewUserError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // o must be an Exception, or this cast throws ClassCastException. The code is
                // forwarded unchanged.
                Exception e = (Exception) o;

                otCallback.loginNewUserServerError(e.getMessage(), code);
            }
        });
    }


}
