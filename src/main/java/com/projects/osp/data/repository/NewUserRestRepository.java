/*
 * Carries out a user's account operations, each as its own anonymous ServiceAsyncTask: login,
 * sign-up, profile and photo update, lookup by document number and date, and password recovery. In
 * every method doInBackground calls one ApiClientAsyncTask endpoint with the captured final
 * parameters. onPostExecute then reads the reply and chooses between onSuccess on the
 * RepositoryRestCallback and RestRepositoryHelper.dataNotSuccessful, and onCancelled reports
 * failure with a null message. Only login and register use the shared NewUserDataMapper. Calls
 * that carry a session pass the key and session ids to ApiClientAsyncTask's constructor, while
 * login, register and validateDNIForDate use its no-argument constructor.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.NewUser;
import com.domain.repository.NewUserRepository;
import com.projects.osp.data.entity.NewUserEntity;
import com.projects.osp.data.mapper.NewUserDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;
import com.projects.osp.data.rest.response.UpdateNewUserResponse;

import java.util.List;

public class NewUserRestRepository implements NewUserRepository {

    private String TAG = NewUserRestRepository.class.getSimpleName();
    /**
     * Failure message that validateDNIForDate sends when the lookup returns fewer than two
     * entries.
     */
    private static final String MESSAGE_NOT_NOINCIDENCES = "No existen coincidencias";

    /**
     * Built once in the constructor and shared by every login and register task this instance
     * starts.
     */
    private NewUserDataMapper newUserDataMapper;

    public NewUserRestRepository(){
        this.newUserDataMapper = new NewUserDataMapper();
    }

    /**
     * Sends the email and password together with the device token, IMEI and IP address; on success
     * the callback receives a NewUser mapped from the reply.
     */
    @Override
    public void login(final String email,
                      final String password,
                      final String tokenDivice,
                      final String codeIMEI,
                      final String ipAddress,
                      final RepositoryRestCallback repositoryRestCallback) {
        // Nothing is passed to execute(), so params is empty and the credentials and device data
        // reach the request only through the captured final parameters.
        new ServiceAsyncTask<String, Void, NewUserEntity>() {
            @Override
            protected NewUserEntity doInBackground(String... params) {
                return new ApiClientAsyncTask().loginNewUser(email, password, tokenDivice, codeIMEI, ipAddress);
            }

            @Override
            protected void onPostExecute(NewUserEntity newUserEntity) {
                super.onPostExecute(newUserEntity);
                try {
                    if (newUserEntity != null) {
                        // A result code of "1" marks success, and any other code forwards the
                        // server's own message. A null code throws inside the try and ends as a
                        // failure with no message.
                        if (newUserEntity.getCodResult().equals("1")) {
                            NewUser newUser = newUserDataMapper.transformToUserEntity(newUserEntity);
                            repositoryRestCallback.onSuccess(newUser);
                        } else {
                            RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, newUserEntity.getMsgResult());
                        }
                    } else {
                        RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                    }
                } catch (Exception e) {
                    // The try spans the mapper and the onSuccess call as well, so an exception
                    // from either one is also reported here as a failure with a null message.
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    /**
     * Sends the sign-up form together with device data and the phone validation code, and on
     * success hands the mapped NewUser to the callback.
     */
    @Override
    public void register(final String email,
                         final String sexo,
                         final String typedocument,
                         final String numberDoc,
                         final String names,
                         final String lastName,
                         final String motherLasName,
                         final String date,
                         final String numberPhone,
                         final String password,
                         final String codeIMEI,
                         final String ipAddress,
                         final String tokenDevice,
                         final String validationCode,
                         final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, NewUserEntity>() {
            @Override
            protected NewUserEntity doInBackground(String... params) {
                // All fourteen values are Strings, so the compiler cannot catch a swapped
                // argument, and their order must match registerNewUser's parameter list.
                return new ApiClientAsyncTask().registerNewUser(email, sexo, typedocument, numberDoc, names, lastName, motherLasName,
                        date, numberPhone, password, codeIMEI, ipAddress, tokenDevice, validationCode);
            }

            @Override
            protected void onPostExecute(NewUserEntity newUserEntity) {
                super.onPostExecute(newUserEntity);

                try {
                    if (newUserEntity != null) {
                        // Same result handling as login: code "1" maps the entity to a NewUser and
                        // another code forwards getMsgResult. A null entity or a thrown exception
                        // yields a null message.
                        if (newUserEntity.getCodResult().equals("1")) {
                            NewUser newUser = newUserDataMapper.transformToUserEntity(newUserEntity);
                            repositoryRestCallback.onSuccess(newUser);
                        } else {
                            RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, newUserEntity.getMsgResult());
                        }
                    } else {
                        RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                    }
                } catch (Exception e) {
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                }

            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    /**
     * Updates profile data under an existing session; on success the callback gets null, so
     * callers receive no refreshed user object.
     */
    @Override
    public void update(final String userKeyId,
                       final String userSessionId,
                       final int idUser,
                       final String email,
                       final String sexo,
                       final String typedocument,
                       final String numberDoc,
                       final String names,
                       final String lastName,
                       final String motherLasName,
                       final String date,
                       final String numberPhone,
                       final String ipAddress,
                       final String idUserDevice,
                       final String codValidacion,
                       final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, UpdateNewUserResponse>() {
            @Override
            protected UpdateNewUserResponse doInBackground(String... params) {
                // The thirteen arguments, all Strings except idUser, must follow updateNewUser's
                // parameter order, since a swapped String would still compile.
                return new ApiClientAsyncTask(userKeyId, userSessionId).updateNewUser(idUser, email, sexo, typedocument, numberDoc, names,
                        lastName, motherLasName, date, numberPhone, ipAddress, idUserDevice, codValidacion);
            }

            @Override
            protected void onPostExecute(UpdateNewUserResponse updateNewUserResponse) {
                super.onPostExecute(updateNewUserResponse);
                try {
                    if (updateNewUserResponse != null) {
                        // An update returns no data, so success calls onSuccess(null), and a code
                        // other than "1" forwards getMensaje. A null getCodigo is caught below as
                        // a failure with no message.
                        if (updateNewUserResponse.getCodigo().equals("1")) {
                            repositoryRestCallback.onSuccess(null);
                        } else {
                            RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, updateNewUserResponse.getMensaje());
                        }
                    } else {
                        RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                    }
                } catch (Exception e) {
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                }

            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    @Override
    public void updatePhoto(final String userKeyId, final String userSessionId, final int idUser,
                            final String email, final String userPhoto,
                            final String idUserDevice,
                            final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, UpdateNewUserResponse>(){
            @Override
            protected UpdateNewUserResponse doInBackground(String... params) {
                // Only the id, email, photo string and device id go to the photo endpoint; the
                // other profile fields are not part of this request.
                return new ApiClientAsyncTask(userKeyId, userSessionId).updatePhotoNewUser(idUser, email, userPhoto, idUserDevice);
            }

            @Override
            protected void onPostExecute(UpdateNewUserResponse updateNewUserResponse) {
                super.onPostExecute(updateNewUserResponse);
                try {
                    if (updateNewUserResponse != null) {
                        // Handled like update: code "1" gives onSuccess(null), and any other code
                        // passes the server's getMensaje on.
                        if (updateNewUserResponse.getCodigo().equals("1")) {
                            repositoryRestCallback.onSuccess(null);
                        } else {
                            RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, updateNewUserResponse.getMensaje());
                        }
                    } else {
                        RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                    }
                } catch (Exception e) {
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    /**
     * Looks up data by document number, date, phone number and validation code without a session,
     * and returns the raw string list with no mapping.
     */
    @Override
    public void validateDNIForDate(final String dni,
                                   final String date,
                                   final String phoneNumber,
                                   final String validationCode,
                                   final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, List<String>>(){

            @Override
            protected List<String> doInBackground(String... params) {
                return new ApiClientAsyncTask().validateDNIForDate(dni, date, phoneNumber, validationCode);
            }

            @Override
            protected void onPostExecute(List<String> strings) {
                super.onPostExecute(strings);
                if(strings != null) {
                    try {
                        // Only a list of two or more entries counts as a match and is handed whole
                        // to onSuccess. A single entry or an empty list both report
                        // MESSAGE_NOT_NOINCIDENCES. For example, a list of three strings reaches
                        // onSuccess unchanged, while a list of one string fails.
                        if(strings.size() == 1)
                            RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, MESSAGE_NOT_NOINCIDENCES);
                        else if(strings.size() > 1)
                            repositoryRestCallback.onSuccess(strings);
                        else
                            RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, MESSAGE_NOT_NOINCIDENCES);
                    } catch (Exception e) {
                        RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                    }
                } else {
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                }

            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    /**
     * Requests password recovery for the given email and reports the boolean outcome.
     */
    @Override
    public void recoveryPassword(final String userKeyId, final String userSessionId, final String email,
                                 final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, Boolean>(){
            @Override
            protected Boolean doInBackground(String... params) {
                return new ApiClientAsyncTask(userKeyId, userSessionId).recoveryPassword(email);
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                // Boolean.TRUE.equals treats both false and null as failure, so a null result
                // cannot throw on unboxing; on success the callback receives Boolean.TRUE.
                if(Boolean.TRUE.equals(aBoolean))
                    repositoryRestCallback.onSuccess(aBoolean);
                else
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }
}
