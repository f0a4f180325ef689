package providers;

import account.CredentialRepository;
import account.SessionRepository;
import app.credentials.CredentialsLocalSource;
import app.credentials.CredentialsRepository;
import app.di2.CredentialsModule;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class CredentialRepositoryFactory {
  public static CredentialRepository provide(CredentialsLocalSource localSource, SessionRepository sessionRepository, CredentialsRepository remoteSource) {
    return CredentialsModule.INSTANCE.createCredentialsRepository(localSource, sessionRepository, remoteSource);
  }

  private CredentialRepositoryFactory() {
  }
}
