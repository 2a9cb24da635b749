#!/usr/bin/env bash
# Prepares the MariaDB that DaoConnect's URL reaches: installs the server where it is missing,
# starts it, lets root log in over TCP from localhost with an empty password, and creates the
# homefinancesystemtest database from conf/homefinance.sql. Running it again keeps the data.
set -eu
cd "$(dirname "$0")/.."

if ! command -v mariadbd >/dev/null 2>&1; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi

if ! mysqladmin ping --silent 2>/dev/null; then
  service mariadb start || (mysqld_safe >/dev/null 2>&1 &)
  for _ in $(seq 1 30); do
    mysqladmin ping --silent 2>/dev/null && break
    sleep 1
  done
fi

mysql -u root <<'SQL'
ALTER USER 'root'@'localhost' IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('');
CREATE DATABASE IF NOT EXISTS homefinancesystemtest;
SQL
mysql -u root homefinancesystemtest < conf/homefinance.sql
