-- Schema of the homefinancesystemtest database, with the rows that no page creates.
-- Safe to load again: tables and rows that exist already are kept.

CREATE TABLE IF NOT EXISTS user (
  name        VARCHAR(100) NOT NULL PRIMARY KEY,
  password    VARCHAR(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS account (
  id          INT          NOT NULL AUTO_INCREMENT PRIMARY KEY,
  description VARCHAR(100) NOT NULL,
  user_name   VARCHAR(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS category (
  value       VARCHAR(100)  NOT NULL,
  description VARCHAR(100)  NOT NULL,
  jan         DECIMAL(12,2) NOT NULL DEFAULT 0,
  feb         DECIMAL(12,2) NOT NULL DEFAULT 0,
  mar         DECIMAL(12,2) NOT NULL DEFAULT 0,
  apr         DECIMAL(12,2) NOT NULL DEFAULT 0,
  may         DECIMAL(12,2) NOT NULL DEFAULT 0,
  jun         DECIMAL(12,2) NOT NULL DEFAULT 0,
  jul         DECIMAL(12,2) NOT NULL DEFAULT 0,
  aug         DECIMAL(12,2) NOT NULL DEFAULT 0,
  sep         DECIMAL(12,2) NOT NULL DEFAULT 0,
  oct         DECIMAL(12,2) NOT NULL DEFAULT 0,
  nov         DECIMAL(12,2) NOT NULL DEFAULT 0,
  december    DECIMAL(12,2) NOT NULL DEFAULT 0,
  expense     CHAR(1)       NOT NULL DEFAULT 'N',
  user_name   VARCHAR(100)  NOT NULL,
  PRIMARY KEY (user_name, value)
);

CREATE TABLE IF NOT EXISTS general_data (
  user_name   VARCHAR(100) NOT NULL PRIMARY KEY,
  from_date   DATE         NOT NULL,
  to_date     DATE         NOT NULL
);

CREATE TABLE IF NOT EXISTS transaction (
  account     VARCHAR(100)  NOT NULL,
  date        DATE          NOT NULL,
  payee       VARCHAR(255),
  category    VARCHAR(100),
  payment     VARCHAR(50),
  ref         VARCHAR(50),
  description VARCHAR(255),
  status      VARCHAR(50),
  income      DECIMAL(12,2) NOT NULL DEFAULT 0,
  expense     DECIMAL(12,2) NOT NULL DEFAULT 0,
  amount      DECIMAL(12,2) NOT NULL DEFAULT 0,
  balance     DECIMAL(12,2) NOT NULL DEFAULT 0,
  currency    VARCHAR(10),
  id          INT           NOT NULL,
  sub_id      INT           NOT NULL,
  reconciled  CHAR(1)       NOT NULL DEFAULT 'N',
  user_name   VARCHAR(100)  NOT NULL,
  PRIMARY KEY (id, sub_id)
);

INSERT IGNORE INTO general_data (user_name, from_date, to_date) VALUES
  ('usr001', '2021-01-01', '2021-12-31');

INSERT IGNORE INTO account (id, description, user_name) VALUES
  (1, 'Cash', 'usr001'),
  (2, 'CovFirst', 'usr001'),
  (3, 'Visa', 'usr001');

INSERT IGNORE INTO category (value, description, jan, feb, mar, apr, may, jun, jul, aug, sep, oct, nov, december, expense, user_name) VALUES
  ('Weekly Shop', 'Weekly Shop', 400, 400, 400, 400, 400, 400, 400, 400, 400, 400, 400, 500, 'Y', 'usr001'),
  ('MiscExp', 'Misc(Exp): Allowance', 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 'Y', 'usr001'),
  ('Gas', 'Gas', 80, 80, 60, 40, 30, 20, 20, 20, 30, 50, 70, 80, 'Y', 'usr001'),
  ('Electricity', 'Electricity', 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 'Y', 'usr001'),
  ('Opening Balance', 'Opening Balance', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 'N', 'usr001'),
  ('Owed', 'Owed', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 'N', 'usr001'),
  ('Cash Withdrawl', 'Cash Withdrawl', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 'N', 'usr001');
