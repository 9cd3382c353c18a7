/*
 * Reads the advertising ID and the limit-tracking flag by binding to the Play services identifier
 * service and calling its binder interface directly through a hand-written proxy.
 * getAdvertisingIdInfo blocks on a background thread until the connection callback hands over the
 * binder through a one-slot queue. It then runs two transactions, ID first and flag second, and
 * unbinds whether they succeed or throw. Failures reach the caller as exceptions.
 */
package com.d.a.d;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

public final class AdvertisingIdHelper {

	public static final class AdvertisingIdInfo {
		private final String id;
		private final boolean limitAdTracking;

		public AdvertisingIdInfo(String id, boolean limitAdTracking) {
			this.id = id;
			this.limitAdTracking = limitAdTracking;
		}

		public String getId() {
			return this.id;
		}

		public boolean isLimitAdTrackingEnabled() {
			return this.limitAdTracking;
		}
	}

	public static AdvertisingIdInfo getAdvertisingIdInfo(Context context) throws Exception {
		// The binder arrives through onServiceConnected on the main thread, so blocking that
		// thread in getBinder would wait forever.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new IllegalStateException("Cannot be called from the main thread");
		}

		// Throws if the Play Store is not installed
		context.getPackageManager().getPackageInfo("com.android.vending", 0);

		AdvertisingIdConnection connection = new AdvertisingIdConnection();

		Intent intent = new Intent(
				"com.google.android.gms.ads.identifier.service.START");
		intent.setPackage("com.google.android.gms");

		// The try starts only after a successful bind, so unbindService runs only for a connection
		// that was made.
		if (!context.getApplicationContext().bindService(intent, connection, 1)) {
			throw new IOException("Google Play connection failed");
		}
		try {
			AdvertisingIdServiceProxy service = new AdvertisingIdServiceProxy(
					connection.getBinder());
			return new AdvertisingIdInfo(service.getId(), service
					.isLimitAdTrackingEnabled(true));
		} finally {
			context.getApplicationContext().unbindService(connection);
		}
	}

	private static final class AdvertisingIdConnection implements
			ServiceConnection {
		/**
		 * Set by the first getBinder call. A second call throws IllegalStateException because the
		 * one-slot queue yields only one binder.
		 */
		boolean connected = false;
		private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(
				1);

		public void onServiceConnected(ComponentName name, IBinder service) {
			try {
				this.binderQueue.put(service);
			} catch (InterruptedException localInterruptedException) {
			}
		}

		public void onServiceDisconnected(ComponentName name) {
		}

		public IBinder getBinder() throws InterruptedException {
			if (this.connected)
				throw new IllegalStateException();
			this.connected = true;
			// take() blocks with no timeout until onServiceConnected has put the binder.
			return (IBinder) this.binderQueue.take();
		}
	}

	private static final class AdvertisingIdServiceProxy implements IInterface {
		private IBinder remote;

		public AdvertisingIdServiceProxy(IBinder remote) {
			this.remote = remote;
		}

		public IBinder asBinder() {
			return this.remote;
		}

		public String getId() throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				// The token must match the descriptor the remote side checks. readException then
				// rethrows any exception the service reported, before the reply is read.
				data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
				this.remote.transact(1, data, reply, 0);
				reply.readException();
				return reply.readString();
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		public boolean isLimitAdTrackingEnabled(boolean paramBoolean)
				throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");

				// The boolean is sent as int 1 or 0, and any nonzero int in the reply reads as
				// true.
				data.writeInt(paramBoolean ? 1 : 0);
				this.remote.transact(2, data, reply, 0);
				reply.readException();
				return 0 != reply.readInt();
			} finally {
				reply.recycle();
				data.recycle();
			}
		}
	}
}
