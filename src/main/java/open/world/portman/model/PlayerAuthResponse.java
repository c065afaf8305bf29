/*
 * Gson model for an auth reply with tokens, expiry, correlation id and a migration flag;
 * isSatisfied checks that the core fields arrived.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerAuthResponse{
		@SerializedName("access_token")
		@Expose
		public String accessToken;
		@SerializedName("refresh_token")
		@Expose
		public String refreshToken;
		@SerializedName("exchange_access_token")
		@Expose
		public String exchange_access_token;
		@SerializedName("expires_in")
		@Expose
		public Integer expiresIn;
		@SerializedName("correlation_id")
		@Expose
		public String correlationId;
		/**
		 * Primitive boolean, so an absent key reads as false.
		 */
		@SerializedName("is_migration_check_required")
		@Expose
		public boolean migrationCheckRequired;
		public boolean isNewPlayer;

		/**
		 * True only when the access token, refresh token and expiry are all non-null. The exchange
		 * token and correlation id are not checked.
		 */
		public boolean isSatisfied(){
			return accessToken != null && expiresIn != null && refreshToken != null;
		}

	public boolean isMigrationCheckRequired() {
		return migrationCheckRequired;
	}

	public void setMigrationCheckRequired(boolean migrationCheckRequired) {
		this.migrationCheckRequired = migrationCheckRequired;
	}
}
